/*
 * Holds a payment-source ID and an encryption block, plus an optional device ID and nickname that
 * default to null.
 */
package com.p97.wallets.data.request

data class RedeemSvaGiftCardRequest(
    val userPaymentSourceId: Int,
    val deviceId: String? = null,
    val cardNickName: String? = null,
    val encBlock: EncryptionBlock,
)
