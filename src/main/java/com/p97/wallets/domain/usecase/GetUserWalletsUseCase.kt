/*
 * Loads the user's wallets and returns them as one flat list ordered by the sorting strategy's
 * priority. A failed status or missing data becomes an error, and a response with no supported
 * wallets gives an empty list. Otherwise getSortedWallets pairs each wallet from a supported
 * funding source with its priority and sorts on it.
 */
package com.p97.wallets.domain.usecase

import com.p97.common.data.ResultWrapper
import com.p97.common.data.Status
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.SupportedFunding
import com.p97.wallets.data.response.Wallet
import com.p97.wallets.domain.sorting.IWalletSortingStrategy

class GetUserWalletsUseCase constructor(
    private val walletsRepository: WalletsRepository,
    private val sortingStrategy: IWalletSortingStrategy
) {
    /**
     * The cache is skipped unless the caller asks for it.
     */
    suspend operator fun invoke(useCache: Boolean = false): ResultWrapper<List<Wallet>> {
        val resource = walletsRepository.getWallets(useCache)
        val response = resource.data
        return if (resource.status == Status.SUCCESS && response != null) {
            if (response.hasSupportedWallets()) {
                ResultWrapper.Success(getSortedWallets(response.wallets))
            } else {
                ResultWrapper.Success(emptyList())
            }
        } else {
            ResultWrapper.Error(resource.message)
        }
    }

    private fun getSortedWallets(fundingAccounts: List<SupportedFunding>): List<Wallet> {
        val sortedWalletsWithPriorities: MutableList<Pair<Wallet, Int>> = mutableListOf()

        val supportedWallets = fundingAccounts.filter { it.isSupported }
        supportedWallets.forEach { funding ->
            val fundingWallets = if (funding.fundingProviderName == "tns_cof") {
                // TNS COF wallets are ordered by brand name within their own group
                funding.wallets.sortedBy { it.brandName }
            } else {
                funding.wallets
            }
            val wallets = fundingWallets.map { wallet ->
                Pair(wallet, sortingStrategy.getPriority(funding.fundingProviderName, wallet))
            }
            sortedWalletsWithPriorities.addAll(wallets)
        }

        // Sort by priority
        val sortedWallets = sortedWalletsWithPriorities
            .sortedBy { it.second }
            .map { it.first }

        return sortedWallets
    }
}
