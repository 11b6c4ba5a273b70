package com.p97.loyalty.data.network.response

/**
 * The KRS card registered under the phone number, if any.
 */
data class CheckRegisteredByPhoneResponse(
    val isRegistered: Boolean = false,
    val cardNumber: String? = null
)
