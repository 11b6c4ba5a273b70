/*
 * Carries a program id, card number, status and offer ids.
 */
package com.p97.loyalty.data.network.request

data class LoyaltyTrackingRequest(
    val loyaltyProgramId: String,
    val cardNumber: String,
    val status: String,
    val offerIds: List<String>
)
