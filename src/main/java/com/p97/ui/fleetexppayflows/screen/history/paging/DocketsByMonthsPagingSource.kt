/*
 * Loads dockets one month window per page, starting from currentWindow and moving on to the window
 * olderWindow returns for each loaded one. Each window's start and endExclusive go to
 * repo.getDockets as ISO dates. Paging ends at a window starting before a bound lookbackMonths
 * back from the current window's end. prevKey is always null, so pages are only appended.
 */
package com.p97.ui.fleetexppayflows.screen.history.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.p97.common.data.ResultWrapper
import com.p97.fleet.domain.IFleetPaymentFlowsRepository
import com.p97.fleet.domain.models.Docket
import java.time.format.DateTimeFormatter

internal class DocketsByMonthsPagingSource(
    private val repo: IFleetPaymentFlowsRepository,
    private val windowSizeMonths: Int,
    private val lookbackMonths: Int = 12
) : PagingSource<MonthWindow, Docket>() {
    /**
     * Ignores the paging state, so a refresh always restarts from the current window.
     */
    override fun getRefreshKey(state: PagingState<MonthWindow, Docket>): MonthWindow =
        currentWindow(sizeMonths = windowSizeMonths)

    override suspend fun load(params: LoadParams<MonthWindow>): LoadResult<MonthWindow, Docket> {
        return try {
            val current = currentWindow(sizeMonths = windowSizeMonths)
            // Windows starting before this date are outside the lookback range and end paging.
            val lowerBound = current.endExclusive.minusMonths(lookbackMonths.toLong())
            // A null key means an initial load, which starts at the current window.
            val requestedWindow = params.key ?: current

            if (requestedWindow.start.isBefore(lowerBound)) {
                LoadResult.Page(
                    data = emptyList(),
                    prevKey = null,
                    nextKey = null
                )
            } else {
                val isoFormatter = DateTimeFormatter.ISO_DATE
                val startDate = requestedWindow.start.format(isoFormatter)
                val endDate = requestedWindow.endExclusive.format(isoFormatter)

                when (val result = repo.getDockets(startDate, endDate)) {
                    is ResultWrapper.Success -> {
                        val nextWindow = olderWindow(requestedWindow, windowSizeMonths)
                        LoadResult.Page(
                            data = result.data,
                            prevKey = null,
                            nextKey = if (nextWindow.start.isBefore(lowerBound)) null else nextWindow
                        )
                    }
                    is ResultWrapper.Error -> LoadResult.Error(
                        result.cause ?: Exception(result.message)
                    )
                }
            }
        } catch (e: Throwable) {
            LoadResult.Error(e)
        }
    }
}
