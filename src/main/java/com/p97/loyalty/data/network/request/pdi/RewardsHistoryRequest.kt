/*
 * Loyalty program id plus SecurityData, the shape shared by the PDI requests.
 */
package com.p97.loyalty.data.network.request.pdi

data class RewardsHistoryRequest(
    val loyaltyProgramId: String,
    val securityData: SecurityData
)
