/*
 * Loads a loyalty program's rewards history for a fixed date range into Paging 3, one page number
 * at a time starting at 1. Each load sends the page number to LoyaltyRepository as the offset and
 * batchSize as the limit, then keeps only events that accrued or redeemed a positive amount.
 */
package com.p97.loyalty.data.network.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.p97.common.data.Status
import com.p97.loyalty.data.network.response.pdi.HistoryInfo
import org.koin.core.component.KoinComponent

class LoyaltyTransactionsPagingSource(
    private val loyaltyProgramId: String,
    private val startDateTime: String,
    private val endDateTime: String,
    private val batchSize: Int,
    private val loyaltyRepository: LoyaltyRepository
) : PagingSource<Int, HistoryInfo>(), KoinComponent {

    override fun getRefreshKey(state: PagingState<Int, HistoryInfo>): Int? {
        // Uses the page nearest the anchor: its prevKey plus one, or else its nextKey minus one,
        // so prevKey 2 gives page 3. With no anchor it returns null, and load restarts at page 1.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1) ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(
                1
            )
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, HistoryInfo> {
        return try {
            val page = params.key ?: 1
            val response = loyaltyRepository.getLoyaltyRewardsHistory(
                programId = loyaltyProgramId,
                startDateTime = startDateTime,
                endDateTime = endDateTime,
                limit = batchSize,
                offset = page
            )

            if (response.status == Status.SUCCESS && response.data != null) {
                // nextKey checks the unfiltered events. A batch whose events are all filtered out
                // still yields an empty page and paging goes on; only an empty server batch ends
                // it.
                LoadResult.Page(
                    // Only events that accrued or redeemed something are shown
                    data = response.data?.rewardsEvents?.filter { history ->
                        history.amountAccrued?.let { it > 0.0 } ?: false || history.amountRedeemed?.let { it > 0.0 } ?: false
                    } ?: emptyList(),
                    prevKey = if (page == 1) null else page - 1,
                    nextKey = if (response.data?.rewardsEvents.isNullOrEmpty()) null else page + 1
                )
            } else {
                // Both a non-success status and any thrown exception become LoadResult.Error, so
                // Paging reports the failure instead of crashing.
                LoadResult.Error(Throwable(response.message))
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
