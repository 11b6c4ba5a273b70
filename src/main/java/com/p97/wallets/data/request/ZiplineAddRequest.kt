/*
 * Request to add a Zipline account, with default false unless given.
 */
package com.p97.wallets.data.request

data class ZiplineAddRequest(val email: String, val pin: String, val default: Boolean = false)
