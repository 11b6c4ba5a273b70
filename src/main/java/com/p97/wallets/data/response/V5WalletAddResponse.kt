/*
 * Id of the payment source that a v5 add created; nullable.
 */
package com.p97.wallets.data.response

data class V5WalletAddResponse(val userPaymentSourceId: Int? = null)
