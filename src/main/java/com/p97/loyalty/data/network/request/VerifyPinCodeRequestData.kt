/*
 * Request with card number, PIN code and last name, all required.
 */
package com.p97.loyalty.data.network.request

data class VerifyPinCodeRequestData(
    val cardNumber: String,
    val pinCode: String,
    val lastName: String
)
