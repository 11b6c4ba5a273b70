package com.p97.loyalty.data.network.request.pdi

/**
 * Signs in to the loyalty account of card id with the e-mail and password in security.
 */
data class SignInLoyaltyRequest(
    val id: String,
    val security: SecurityData
)
