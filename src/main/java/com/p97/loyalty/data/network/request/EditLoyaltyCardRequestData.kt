/*
 * Request body with optional card number, PIN and last name, all defaulting to null.
 */
package com.p97.loyalty.data.network.request

data class EditLoyaltyCardRequestData(
    val cardNumber: String? = null,
    val pin: String? = null,
    val lastName: String? = null
)
