/*
 * Builds a paged stream of transactions filtered by an optional type and date range. The two
 * filter state flows are combined, and each change cancels the running Pager and starts a new one.
 * Its remote mediator fetches pages from the network with the current filters and stores them,
 * while the pages shown are always read back from the local DAO.
 */
package com.p97.transactions.data.local

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.p97.transactions.data.DateRangeType
import com.p97.transactions.data.TransactionRemoteMediator
import com.p97.transactions.data.TransactionType
import com.p97.transactions.data.TransactionsDatabase
import com.p97.transactions.data.response.Transaction
import com.p97.transactions.data.toDateRange

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest

import org.koin.core.component.KoinComponent

class TransactionsPagedRepository(
    private val appDatabase: TransactionsDatabase,
    private val transactionsRepository: TransactionsRepository
) : KoinComponent {

    // Transaction type
    private val _transactionType = MutableStateFlow<TransactionType?>(null)
    val transactionType: StateFlow<TransactionType?> = _transactionType.asStateFlow()

    // Date range type
    private val _dateRangeType = MutableStateFlow<DateRangeType?>(null)
    val dateRangeType: StateFlow<DateRangeType?> = _dateRangeType.asStateFlow()

    @OptIn(ExperimentalCoroutinesApi::class, ExperimentalPagingApi::class)
    fun getAllTransactions(): Flow<PagingData<Transaction>> {
        // Both inputs are StateFlows, so combine emits at once with the current pair and again on
        // each change; flatMapLatest then drops the old Pager, so only the newest filters load.
        return combine(transactionType, dateRangeType) { type, dateRange ->
            Pair(type, dateRange?.toDateRange())
        }.flatMapLatest { (type, range) ->
            Pager(
                config = PagingConfig(
                    pageSize = 30,
                ),
                remoteMediator = TransactionRemoteMediator(
                    transactionsRepository,
                    appDatabase,
                    type?.value,
                    range?.from,
                    range?.to,
                ),

                pagingSourceFactory = { appDatabase.transactionsDAO().getAllTransactions() }
            ).flow
        }
    }

    fun updateSelectedTransactionType(transactionType: TransactionType?, isChecked: Boolean) {
        // Unchecking any type clears the filter, whichever type was passed.
        _transactionType.value = if (isChecked) transactionType else null
    }

    fun updateSelectedDateRange(dateRangeType: DateRangeType, isChecked: Boolean) {
        _dateRangeType.value = if (isChecked) dateRangeType else null
    }

    fun resetFilters() {
        // A StateFlow ignores a write equal to its current value, so resetting when no filter is
        // set starts no new Pager.
        _transactionType.value = null
        _dateRangeType.value = null
    }

}
