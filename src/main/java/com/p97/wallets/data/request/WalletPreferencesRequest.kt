/*
 * Sets the preferred payment source and its funding provider.
 */
package com.p97.wallets.data.request

data class WalletPreferencesRequest(val userPaymentSourceId: Int, val fundingProviderName: String)
