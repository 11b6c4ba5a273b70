/*
 * Ranks funding providers by name through a fixed index map and ignores the wallet. Names absent
 * from the map get Int.MAX_VALUE.
 */
package com.p97.wallets.domain.sorting

import com.p97.wallets.data.response.Wallet

class DefaultWalletSortingStrategy(
    private val fundingIndex: Map<String, Int> = FundingIndexes.default
) : IWalletSortingStrategy {

    override fun getPriority(fundingProviderName: String, wallet: Wallet?): Int {
        return fundingIndex[fundingProviderName] ?: Int.MAX_VALUE
    }
}
