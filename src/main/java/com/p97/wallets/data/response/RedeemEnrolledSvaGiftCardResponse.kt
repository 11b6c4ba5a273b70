/*
 * Holds two payment source ids, one string and one int.
 */
package com.p97.wallets.data.response

data class RedeemEnrolledSvaGiftCardResponse(
    val userPaymentSourceId: String,
    val lsUserPaymentSourceId: Int
)
