/*
 * Request pairing a card number with the code to verify, both required.
 */
package com.p97.loyalty.data.network.request

data class VerifyActivationCodeRequestData(
    val cardNumber: String,
    val code: String
)
