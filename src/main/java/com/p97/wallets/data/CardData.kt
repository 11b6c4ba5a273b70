/*
 * Holds a card number plus optional expiry date, CVV and ZIP code.
 */
package com.p97.wallets.data

data class CardData(
    val cardNumber: String,
    val expDate: String?,
    val cvv: String?,
    val zipCode: String?
)
