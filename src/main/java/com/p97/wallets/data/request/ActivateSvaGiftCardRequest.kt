/*
 * Request body carrying an optional device id and card nickname.
 */
package com.p97.wallets.data.request

data class ActivateSvaGiftCardRequest(
    val deviceId: String? = null,
    val cardNickName: String? = null
)
