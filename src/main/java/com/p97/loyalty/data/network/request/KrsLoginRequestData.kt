/*
 * Holds card number, PIN and a mutable last name for login.
 */
package com.p97.loyalty.data.network.request

data class KrsLoginRequestData(
    val cardNumber: String,
    val pin: String,
    var lastName: String
)
