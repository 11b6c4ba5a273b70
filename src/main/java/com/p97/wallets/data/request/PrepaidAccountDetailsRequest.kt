/*
 * Request body naming a payment source id and the query strings to send, three by default.
 */
package com.p97.wallets.data.request

data class PrepaidAccountDetailsRequest(
    val userPaymentSourceId: Int,
    val query: List<String> = listOf("balance", "cardId", "tokenBasedDetails")
)
