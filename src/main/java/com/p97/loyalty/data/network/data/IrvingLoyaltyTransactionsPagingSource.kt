/*
 * Pages reward transactions for one card through the repository, using one-based page numbers as
 * keys. Each load sends the key and batchSize and stamps every returned transaction with the
 * response-level fuelSavingsAggregateEnabled flag. A non-success status, missing data or any
 * exception becomes an Error.
 */
package com.p97.loyalty.data.network.data

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.p97.common.data.Status
import com.p97.loyalty.data.network.response.RewardsTransactionHistoryResponse

import org.koin.core.component.KoinComponent

class IrvingLoyaltyTransactionsPagingSource(
    private val cardNumber: String,
    private val batchSize: Int,
    private val loyaltyRepository: LoyaltyRepository
) : PagingSource<Int, RewardsTransactionHistoryResponse.RewardTransaction>(), KoinComponent {

    /**
     * Derives the anchor page's own key from a neighbour: prevKey 4 gives 5, and nextKey 2 with no
     * prevKey gives 1.
     */
    override fun getRefreshKey(state: PagingState<Int, RewardsTransactionHistoryResponse.RewardTransaction>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RewardsTransactionHistoryResponse.RewardTransaction> {
        return try {
            val start = params.key ?: 1

            val response = loyaltyRepository.getRewardTransactions(
                cardNumber,
                start,
                batchSize
            )

            (if (response.status === Status.SUCCESS) {
                response.data?.let {
                    // A missing flag counts as false, and copy builds new items rather than
                    // changing the ones in the response.
                    val fuelSavingsAggregateEnabled =
                        response.data?.fuelSavingsAggregateEnabled ?: false
                    val transactions = response.data?.transactions
                        ?.map {
                            it.copy(
                                fuelSavingsAggregateEnabled = fuelSavingsAggregateEnabled
                            )
                        }.orEmpty()

                    val prevKey = if (start == 1) null else start - 1
                    // Paging stops only when the server reports no more records, so an empty page
                    // with moreRecordsAvailable true still requests the next page.
                    val nextKey = if (response.data?.moreRecordsAvailable == true) {
                        start + 1
                    } else null
                    LoadResult.Page(transactions, prevKey, nextKey)
                }
            } else null) ?: LoadResult.Error(Throwable(response.message))

        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
