/*
 * Body carrying the new nickname for a payment source.
 */
package com.p97.wallets.data.request

data class UpdateNicknameRequest(val nickname: String)
