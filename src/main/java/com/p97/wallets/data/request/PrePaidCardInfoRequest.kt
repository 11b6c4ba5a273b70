package com.p97.wallets.data.request

/**
 * Omitting query asks for the balance.
 */
data class PrePaidCardInfoRequest(
    val paymentSourceId: Int,
    val query: MutableList<String> = mutableListOf("balance")
)
