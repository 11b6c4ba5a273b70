/*
 * v5 nickname change that names the payment source by its id.
 */
package com.p97.wallets.data.request

data class V5UpdateNicknameRequest(val userPaymentSourceId: Int, val nickname: String)
