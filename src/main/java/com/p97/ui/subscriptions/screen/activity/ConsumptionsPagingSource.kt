/*
 * Pages a user's consumptions by item offset: each load resolves the user id, fetches up to
 * loadSize items from the key offset, and derives neighbouring offsets from the result.
 */
package com.p97.ui.subscriptions.screen.activity

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.p97.common.data.ResultWrapper
import com.p97.home.usecase.GetUserIdUseCase
import com.p97.subscriptions.domain.model.Consumption
import com.p97.subscriptions.domain.usecase.GetConsumptionsUseCase

class ConsumptionsPagingSource(
    private val getConsumptions: GetConsumptionsUseCase,
    private val getUserIdUseCase: GetUserIdUseCase
) : PagingSource<Int, Consumption>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Consumption> {
        val offset = params.key ?: 0
        val limit = params.loadSize

        // Without a user id, an empty keyless page ends paging and skips the fetch.
        val userId = getUserIdUseCase() ?: return LoadResult.Page(
            data = emptyList(),
            prevKey = null,
            nextKey = null
        )
        return when (val data = getConsumptions(userId, offset, limit)) {
            is ResultWrapper.Success -> {

                // A short page ends paging; with offset 40 and limit 20, 20 items give key 60 and
                // 15 items give null.
                val nextKey = if (data.data.size < limit) null else offset + data.data.size
                // Clamped at zero, so offset 10 with limit 20 gives 0.
                val prevKey = if (offset != 0) maxOf(0, offset - limit) else null

                LoadResult.Page(
                    data = data.data,
                    prevKey = prevKey,
                    nextKey = nextKey
                )
            }

            is ResultWrapper.Error -> {
                LoadResult.Error(Throwable(data.message))
            }
        }
    }

    /**
     * Refresh always restarts at offset 0.
     */
    override fun getRefreshKey(state: PagingState<Int, Consumption>): Int {
        return 0
    }
}
