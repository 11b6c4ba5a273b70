/*
 * Turns dockets into a paged list of UI items for the history screen. A Pager loads dockets
 * through DocketsByMonthsPagingSource, and each docket becomes a Row tagged with its year-month in
 * the given zone. A Header is then inserted wherever that month changes.
 */
package com.p97.ui.fleetexppayflows.screen.history.paging

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map
import com.p97.fleet.domain.IFleetPaymentFlowsRepository
import com.p97.fleet.domain.models.Docket
import com.p97.ui.fleetexppayflows.screen.history.toUI
import java.time.ZoneId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DocketsHistoryRepository(
    private val repo: IFleetPaymentFlowsRepository,
    private val windowSizeMonths: Int,
    private val currencyProvider: () -> String,
    private val lookbackMonths: Int = 12,
    private val zone: ZoneId = ZoneId.systemDefault()
) {

    /**
     * The provider is called again on every access, so rows mapped after a currency change use the
     * new value.
     */
    private val currency get() = currencyProvider()

    fun pagedUiModels(): Flow<PagingData<UiModel>> {
        // The factory builds a fresh paging source on each refresh.
        val pager = Pager(
            config = PagingConfig(pageSize = 1, enablePlaceholders = false, initialLoadSize = 1),
            pagingSourceFactory = {
                DocketsByMonthsPagingSource(
                    repo,
                    windowSizeMonths,
                    lookbackMonths
                )
            }
        )
        return pager.flow
            .map { paging ->
                // 1) convert dockets to rows keyed by their month
                paging.map { docket: Docket ->
                    val month = docketYearMonth(docket, zone)
                    UiModel.Row(item = docket.toUI(currency), groupKey = month)
                }
            }
            .map { paging ->
                // 2) insert separators on month boundaries
                paging.insertSeparators { before, after ->
                    when {
                        // Returning null here means no header is placed after the last row.
                        after == null -> null
                        // For rows dated March, March, February, this puts one header before the
                        // first March row and one before February.
                        before == null || before.groupKey != after.groupKey ->
                            UiModel.Header(ym = after.groupKey, label = yearMonthLabel(after.groupKey))

                        else -> null
                    }
                }
            }
    }
}
