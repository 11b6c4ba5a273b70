/*
 * Request naming a loyalty card and its program; both ids are required.
 */
package com.p97.loyalty.data.network.request

data class PaytronixLoyaltyProfileRequest(
    val loyaltyCardId: String,
    val loyaltyProgramId: String
)
