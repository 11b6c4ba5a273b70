/*
 * Pages a card's loyalty transactions between two date-times through the repository, using
 * one-based page numbers as keys. Paging asks load for a key, which becomes the page index sent
 * with batchSize. A successful response becomes a Page with its neighbouring keys, while a
 * non-success status, missing data or any exception becomes an Error.
 */
package com.p97.loyalty.data.network.data

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.p97.common.data.Status
import com.p97.loyalty.data.network.response.pdi.HistoryInfo

import org.koin.core.component.KoinComponent

class GalittTransactionsPagingSource(
    private val loyaltyProgramId: String,
    private val cardNumber: String,
    private val startDateTime: String,
    private val endDateTime: String,
    private val batchSize: Int,
    private val loyaltyRepository: LoyaltyRepository
) : PagingSource<Int, HistoryInfo>(), KoinComponent {
    /**
     * Recovers the key of the page nearest the anchor from its neighbours: a page whose prevKey is
     * 2 was loaded with key 3, and a first page with only nextKey 2 yields 1.
     */
    override fun getRefreshKey(state: PagingState<Int, HistoryInfo>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, HistoryInfo> {
        return try {
            val start = params.key ?: 1

            val response = loyaltyRepository.getGalittCardTransactions(
                loyaltyProgramId,
                cardNumber,
                startDateTime,
                endDateTime,
                batchSize,
                start
            )

            (if (response.status === Status.SUCCESS) {
                response.data?.let {
                    // Keeps only summaries with a positive accrued or redeemed amount, treating
                    // null as zero; nextKey checks the unfiltered list, so a page filtered down to
                    // empty still advances.
                    val transactions = response.data?.transactionSummaries?.filter {
                        (it.amountAccrued ?: 0.0) > 0.0 || (it.amountRedeemed ?: 0.0) > 0.0
                    }.orEmpty()

                    val prevKey = if (start == 1) null else start - 1
                    val nextKey =
                        if (response.data?.transactionSummaries?.isNotEmpty() == true) {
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
