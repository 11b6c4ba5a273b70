/*
 * Login request naming a loyalty program; the card id may be null.
 */
package com.p97.loyalty.data.network.request

data class LoyaltyLoginRequest(
    val loyaltyProgramId: String,
    val loyaltyCardId: String? = null
)
