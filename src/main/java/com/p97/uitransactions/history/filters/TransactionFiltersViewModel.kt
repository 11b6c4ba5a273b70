/*
 * Exposes the repository's selected date range and transaction type as LiveData, and passes filter
 * changes and resets straight to the repository without holding any filter state itself.
 */
package com.p97.uitransactions.history.filters

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.p97.transactions.data.DateRangeType
import com.p97.transactions.data.TransactionType
import com.p97.transactions.data.local.TransactionsPagedRepository
import com.p97.ui.base.viewmodel.MvvmViewModel
import java.time.LocalDate

class TransactionFiltersViewModel(
    application: Application,
    private val transactionsPagedRepository: TransactionsPagedRepository
) : MvvmViewModel(application) {
    //region LiveData
    val selectedDateRangeType: LiveData<DateRangeType?> = transactionsPagedRepository.dateRangeType.asLiveData()

    val selectedTransactionType: LiveData<TransactionType?> = transactionsPagedRepository.transactionType.asLiveData()
    //endregion

    //region Properties
    val yearCurrent = LocalDate.now().year
    /**
     * These are computed once from the system date when the view model is created; if yearCurrent
     * is N, previousYear is N-1 and twoYearsAgo is N-2.
     */
    val previousYear = yearCurrent - 1
    val twoYearsAgo = yearCurrent - 2
    //endregion

    //region Functions
    fun updateTransactionTypeFilter(type: TransactionType, isChecked: Boolean) {
        // isChecked is passed through unchanged, and the repository decides what the new selection
        // becomes.
        transactionsPagedRepository.updateSelectedTransactionType(type, isChecked)
    }

    fun updateDateRangeFilter(type: DateRangeType, isChecked: Boolean) {
        transactionsPagedRepository.updateSelectedDateRange(type, isChecked)
    }

    fun resetFilter() {
        transactionsPagedRepository.resetFilters()
    }
    //endregion
}
