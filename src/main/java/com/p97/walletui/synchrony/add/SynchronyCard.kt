package com.p97.walletui.synchrony.add

/**
 * The card data of a Synchrony registration, kept once it succeeds for the next steps of the flow.
 */
data class SynchronyCard(
    val cardNumber: String,
    val cvv: String,
    val expire: String,
    val zipCode: String?
)
