/*
 * v5 body that removes the payment source with this id.
 */
package com.p97.wallets.data.request

data class V5WalletUnregisterRequest(val userPaymentSourceId: Int)
