/*
 * Ranks a funding provider, optionally by wallet; callers sort ascending.
 */
package com.p97.wallets.domain.sorting

import com.p97.wallets.data.response.Wallet

interface IWalletSortingStrategy {

    fun getPriority(fundingProviderName: String, wallet: Wallet?): Int
}
