/*
 * Holds the transaction history screen's paged data, screen state and filter selections. Both the
 * paged flow and the initial state depend on whether the session is authorized when the view model
 * is built. Filter changes go straight to TransactionsPagedRepository, whose date range and
 * transaction type flows come back as LiveData.
 */
package com.p97.uitransactions.history

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.p97.auth.common.AuthSessionManager
import com.p97.transactions.data.DateRangeType
import com.p97.transactions.data.TransactionType
import com.p97.transactions.data.local.TransactionsPagedRepository
import com.p97.transactions.data.response.Transaction
import com.p97.ui.base.viewmodel.MvvmViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class TransactionHistoryViewModel(
    application: Application,
    private val transactionsPagedRepository: TransactionsPagedRepository,
    authSessionManager: AuthSessionManager,
    val isFiltersEnabled: Boolean
) : MvvmViewModel(application) {
    enum class State { NO_AUTH, EMPTY, LOADING, ERROR, READY }

    /**
     * Cached in viewModelScope so that collectors after a configuration change reuse the pages
     * already loaded. An unauthorized session gets an empty flow that emits nothing.
     */
    var getAllTransactions: Flow<PagingData<Transaction>> = if (authSessionManager.isAuthorized()) {
        transactionsPagedRepository.getAllTransactions().cachedIn(viewModelScope)
    } else {
        emptyFlow()
    }

    private val _state = MediatorLiveData<State>()
    @JvmField
    val state: LiveData<State> = _state

    val selectedDateRangeType: LiveData<DateRangeType?> = transactionsPagedRepository.dateRangeType.asLiveData()

    val selectedTransactionType: LiveData<TransactionType?> = transactionsPagedRepository.transactionType.asLiveData()

    var isNavigatedToDetails: Boolean = false

    /**
     * Starts as READY or NO_AUTH, using the same authorization check as getAllTransactions.
     */
    init {
        if (authSessionManager.isAuthorized()) {
            _state.value = State.READY
        } else {
            _state.value = State.NO_AUTH
        }
    }

    fun updateState(newState: State) = _state.send(newState)

    fun updateTransactionTypeFilter(type: TransactionType, isChecked: Boolean) {
        transactionsPagedRepository.updateSelectedTransactionType(type, isChecked)
    }

    fun updateDateRangeFilter(type: DateRangeType, isChecked: Boolean) {
        transactionsPagedRepository.updateSelectedDateRange(type, isChecked)
    }
}
