/*
 * Pairs a loyalty program id with SecurityData for the e-mail check.
 */
package com.p97.loyalty.data.network.request.pdi

data class VerifyLoyaltyEmailRequest(
    val loyaltyProgramId: String,
    val securityData: SecurityData
)
