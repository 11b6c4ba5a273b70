/*
 * Zipline authentication with a payment source id and a PIN.
 */
package com.p97.wallets.data.request

data class ZiplineAuthRequest(val userPaymentSourceId: Long, val pin: String)
