/*
 * Pages a premium card's transactions from the loyalty repository for a date range held in a state
 * flow, starting with the last three months up to now. Each new range replaces the pager through
 * flatMapLatest, so paging restarts at page one. The paged flow is cached in the view model scope,
 * so collectors share the loaded pages.
 */
package com.p97.walletui.wallets.bsm.premiumcard.transactions

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import com.p97.common.data.Status
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.response.ConsumerCard
import com.p97.loyalty.data.network.response.pdi.HistoryInfo
import com.p97.ui.base.compose.viewmodel.ComposeBaseViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

/** Whether the member chose the dates (rather than the last three months). */
data class PremiumCardTransactionsViewState(val customDateRange: Boolean = false)

/**
 * A premium card's transactions, page by page, in the chosen range of dates (UTC milliseconds).
 */
class PremiumCardTransactionsViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    private val loyaltyRepository: LoyaltyRepository,
) : ComposeBaseViewModel(application) {

    private val card: ConsumerCard = savedStateHandle.get("card")!!
    private val loyaltyProgramId: String = savedStateHandle.get<String>("loyaltyProgramId").orEmpty()

    /**
     * Both ends are fixed at construction, and the default end is construction time, so
     * transactions made after that need a new range.
     */
    private val _datesRangeFlow = MutableStateFlow(
        Calendar.getInstance().apply { add(Calendar.MONTH, -3) }.timeInMillis to System.currentTimeMillis()
    )
    val datesRangeFlow = _datesRangeFlow.asStateFlow()

    private val _viewState = MutableStateFlow(PremiumCardTransactionsViewState())
    val viewState = _viewState.asStateFlow()

    /**
     * initialLoadSize equals pageSize, so every load asks for 20 items and page numbers line up
     * with fixed-size pages.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val transactionPager: Flow<PagingData<HistoryInfo>> = datesRangeFlow.flatMapLatest { (start, end) ->
        Pager(PagingConfig(pageSize = PAGE_SIZE, initialLoadSize = PAGE_SIZE)) { TransactionsSource(start, end) }.flow
    }.cachedIn(viewModelScope)

    fun updateDatesRange(start: Long, end: Long) {
        // The view state is set before the range, and once set, customDateRange never goes back to
        // false.
        _viewState.value = PremiumCardTransactionsViewState(customDateRange = true)
        _datesRangeFlow.value = start to end
    }

    private inner class TransactionsSource(private val start: Long, private val end: Long) : PagingSource<Int, HistoryInfo>() {
        /**
         * Returning null makes every refresh start again from page 1.
         */
        override fun getRefreshKey(state: PagingState<Int, HistoryInfo>): Int? = null

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, HistoryInfo> {
            // Pages are 1-based, and a null key means the first load.
            val step = params.key ?: 1
            val page = loyaltyRepository.getPaymentCardTransactions(
                loyaltyProgramId, card.cardNumber, utc(start), utc(end), params.loadSize, step
            )
            // A failed status becomes a paging error carrying the repository's message.
            if (page.status != Status.SUCCESS) return LoadResult.Error(IllegalStateException(page.message))
            val items = page.data?.transactionSummaries.orEmpty()
            // A page shorter than loadSize ends the list: with loadSize 20, 20 items on page 2
            // give next key 3, while 7 items give none. Page 1 has no previous key.
            return LoadResult.Page(items, if (step == 1) null else step - 1, if (items.size < params.loadSize) null else step + 1)
        }
    }

    /**
     * Formats milliseconds as a UTC ISO-8601 timestamp with a literal Z suffix; 0 becomes
     * 1970-01-01T00:00:00Z.
     */
    private fun utc(time: Long): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(time)

    private companion object {
        const val PAGE_SIZE = 20
    }
}
