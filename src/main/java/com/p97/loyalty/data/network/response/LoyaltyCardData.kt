package com.p97.loyalty.data.network.response

/**
 * The card number that is added to the user's loyalty cards, or whose FIS card info is asked for.
 */
data class LoyaltyCardData(
    val loyaltyCardId: String? = null,
    val loyaltyProgramId: String? = null
)
