/*
 * Pairs the loyalty program id with the account's SecurityData.
 */
package com.p97.loyalty.data.network.request.pdi

data class LoyaltyInfoRequest(
    val loyaltyProgramId: String,
    val securityData: SecurityData
)
