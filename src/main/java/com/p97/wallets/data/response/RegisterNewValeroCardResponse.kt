/*
 * Holds an optional user payment source id, null by default.
 */
package com.p97.wallets.data.response

data class RegisterNewValeroCardResponse(
    val userPaymentSourceId: String? = null
)
