/*
 * PDI request pairing a loyalty program id with its SecurityData.
 */
package com.p97.loyalty.data.network.request.pdi

data class ChangeLoyaltyPasswordRequest(
    val loyaltyProgramId: String,
    val securityData: SecurityData
)
