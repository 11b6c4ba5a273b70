/*
 * Holds two payment-source IDs and an optional device ID that defaults to null.
 */
package com.p97.wallets.data.request

data class RedeemEnrolledSvaGiftCardRequest(
    val userPaymentSourceId: Int,
    val giftCardUserPaymentSourceId: Int,
    val deviceId: String? = null,
)
