/*
 * Drives the docket history screen. On creation it fetches unit measurements to learn the
 * currency, then loads the last twelve months of dockets into uiState and also exposes a separate
 * paged stream. The list load and the paged stream both wait on currencyJob, so each docket is
 * formatted with the fetched currency, or "USD" if that fetch failed. Pull-to-refresh events enter
 * through obtainEvent, pass through eventFlow and rerun the list load.
 */
package com.p97.ui.fleetexppayflows.screen.history

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.p97.common.data.ResultWrapper
import com.p97.fleet.domain.IFleetPaymentFlowsRepository
import com.p97.ui.base.compose.viewmodel.ComposeBaseViewModel
import com.p97.ui.fleetexppayflows.screen.history.paging.DocketsHistoryRepository
import com.p97.ui.fleetexppayflows.screen.history.paging.UiModel
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class HistoryViewModel(
    application: Application,
    val savedStateHandle: SavedStateHandle,
    private val fleetRepository: IFleetPaymentFlowsRepository,
) : ComposeBaseViewModel(application) {
    private val _uiState = MutableStateFlow(UiState())
    internal val uiState = _uiState.asStateFlow()

    /**
     * Has no replay, so an event emitted while no collector is active is dropped rather than
     * buffered.
     */
    private val eventFlow = MutableSharedFlow<UiEvent>()

    /**
     * Stays "USD" if the measurement call fails. Docket loading waits for that call to finish.
     */
    @Volatile
    private var currency: String = "USD"

    /**
     * Joined by loadDockets and items before they read currency, which keeps the order fetch
     * first, then format.
     */
    private val currencyJob: Job

    init {
        // Load measurements to get currency
        currencyJob = viewModelScope.launch {
            val result = fleetRepository.getUnitMeasurements()
            if (result is ResultWrapper.Success) {
                currency = result.data.currency
            }
        }

        // Load simple list of docket summaries for the list
        loadDockets()

        // Collects for the whole life of viewModelScope, and each pull-to-refresh starts a fresh
        // loadDockets coroutine.
        viewModelScope.launch {
            eventFlow.collect { event ->
                when (event) {
                    UiEvent.OnPullToRefresh -> loadDockets()
                }
            }
        }
    }

    /**
     * Nothing runs until this is collected; cachedIn shares one paging stream across collectors,
     * and the lambda reads currency afresh each time it is called.
     */
    val items: Flow<PagingData<UiModel>> =
        flow {
            currencyJob.join()
            emitAll(DocketsHistoryRepository(fleetRepository, 3, { currency }, 96).pagedUiModels())
        }
            .cachedIn(viewModelScope)

    fun loadDockets() = viewModelScope.launch {
        setLoading(true)
        currencyJob.join()

        val formatter = DateTimeFormatter.ISO_DATE
        // The window runs from twelve months before today to tomorrow, and both ends are
        // yyyy-MM-dd strings.
        val startDate = LocalDate.now().minusMonths(12).format(formatter)
        val endDate = LocalDate.now().plusDays(1).format(formatter)

        // On error the dockets already in uiState are left as they were, and only the message goes
        // to onDoneError.
        when (val result = fleetRepository.getDockets(startDate, endDate)) {
            is ResultWrapper.Success -> _uiState.update {
                it.copy(dockets = result.data.map { docket -> docket.toUI(currency) })
            }
                .also { onDone() }

            is ResultWrapper.Error -> onDoneError(result.message)
        }
    }

    internal fun obtainEvent(event: UiEvent) = viewModelScope.launch {
        eventFlow.emit(event)
    }
}
