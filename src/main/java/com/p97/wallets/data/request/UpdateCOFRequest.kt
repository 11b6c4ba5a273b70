/*
 * Request payload naming a payment source and device, with an optional nickname.
 */
package com.p97.wallets.data.request

data class UpdateCOFRequest(
    val userPaymentSourceId: Int,
    val deviceId: String,
    val cardNickName: String? = null,
    val encBlock: EncryptionBlock
)
