/*
 * Loyalty program id plus SecurityData holding the account fields for this update.
 */
package com.p97.loyalty.data.network.request.pdi

data class UpdateLoyaltyProfileRequest(
    val loyaltyProgramId: String,
    val securityData: SecurityData
)
