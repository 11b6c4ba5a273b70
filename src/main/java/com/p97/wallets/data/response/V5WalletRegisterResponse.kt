/*
 * Holds an optional integer payment-source id returned by wallet registration.
 */
package com.p97.wallets.data.response

data class V5WalletRegisterResponse(
	val userPaymentSourceId: Int? = null
)
