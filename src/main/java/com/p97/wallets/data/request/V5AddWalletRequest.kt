/*
 * v5 request to add a wallet for the named funding provider.
 */
package com.p97.wallets.data.request

data class V5AddWalletRequest(val fundingProviderName: String)
