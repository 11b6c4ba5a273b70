/*
 * Holds the two payment source ids returned when a gift card is activated.
 */
package com.p97.wallets.data.response

data class ActivateSvaGiftCardResponse(
    val userPaymentSourceId: String,
    val lsUserPaymentSourceId: Int
)
