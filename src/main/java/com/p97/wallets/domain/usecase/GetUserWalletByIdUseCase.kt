/*
 * Finds one wallet by userPaymentSourceId across the repository's funding sources, and can fall
 * back to the best-ranked supported wallet. A failed repository status becomes an error, while
 * every other miss becomes Success(null), so callers must check the wrapped value too.
 */
package com.p97.wallets.domain.usecase

import com.p97.common.data.ResultWrapper
import com.p97.common.data.Status
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.Wallet
import com.p97.wallets.domain.sorting.IWalletSortingStrategy

class GetUserWalletByIdUseCase(
    private val walletsRepository: WalletsRepository,
    private val sortingStrategy: IWalletSortingStrategy
) {

    suspend operator fun invoke(
        paymentSourceId: Int?,
        getFirstIfNotFound: Boolean = false,
        useCache: Boolean = true
    ): ResultWrapper<Wallet?> {
        val walletsResponse = walletsRepository.getWallets(useCache)

        return if (walletsResponse.status == Status.SUCCESS) {
            // A null data or wallets list skips the search and yields Success(null).
            walletsResponse.data?.wallets?.let { fundingSourceList ->
                return fundingSourceList.firstNotNullOfOrNull { fundingSource ->
                    fundingSource.wallets.firstOrNull { wallet ->
                        paymentSourceId != null && wallet.userPaymentSourceId == paymentSourceId
                    }
                }?.let { responseWallet ->
                    ResultWrapper.Success(responseWallet)
                } ?: if (getFirstIfNotFound) {
                    // Only supported sources count here; minByOrNull keeps the first of tied
                    // priorities, so priorities 3, 1, 1 select the second wallet.
                    fundingSourceList
                        .filter { funding -> funding.isSupported }
                        .flatMap { funding -> funding.wallets }
                        .minByOrNull { wallet -> sortingStrategy.getPriority(wallet.fundingProviderName, wallet) }?.let { wallet ->
                            ResultWrapper.Success(wallet)
                        } ?: ResultWrapper.Success(null)
                } else {
                    ResultWrapper.Success(null)
                }
            } ?: ResultWrapper.Success(null)
        } else {
            ResultWrapper.Error(walletsResponse.message)
        }
    }
}
