/*
 * Pages one payment card's transactions within a date range for Paging 3, passing the page number
 * to LoyaltyRepository as batchStep and batchSize as the page size. Pages are returned as the
 * server sends them, without filtering.
 */
package com.p97.loyalty.data.network.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.p97.common.data.Status
import com.p97.loyalty.data.network.response.pdi.HistoryInfo
import org.koin.core.component.KoinComponent

class PaymentCardTransactionsPagingSource(
    private val loyaltyProgramId: String,
    private val cardNumber: String,
    private val startDateTime: String,
    private val endDateTime: String,
    private val batchSize: Int,
    private val loyaltyRepository: LoyaltyRepository
) : PagingSource<Int, HistoryInfo>(), KoinComponent {

    override fun getRefreshKey(state: PagingState<Int, HistoryInfo>): Int? {
        // Same rule as the rewards history source: the nearest page's prevKey plus one, or its
        // nextKey minus one. Returns null when the list has no anchor.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1) ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(
                1
            )
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, HistoryInfo> {
        return try {
            // The initial load has no key and starts at 1. Page 1 gets a null prevKey, so nothing
            // is loaded before it.
            val page = params.key ?: 1
            val response = loyaltyRepository.getPaymentCardTransactions(
                programId = loyaltyProgramId,
                cardNumber = cardNumber,
                startDateTime = startDateTime,
                endDateTime = endDateTime,
                batchSize = batchSize,
                batchStep = page
            )

            if (response.status == Status.SUCCESS && response.data != null) {
                LoadResult.Page(
                    data = response.data?.transactionSummaries!!,
                    prevKey = if (page == 1) null else page - 1,
                    nextKey = if (response.data?.transactionSummaries.isNullOrEmpty()) null else page + 1
                )
            } else {
                LoadResult.Error(Throwable(response.message))
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
