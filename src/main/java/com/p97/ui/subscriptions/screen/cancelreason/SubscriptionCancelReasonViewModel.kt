/*
 * Backs the subscription cancellation reason screen: on creation it starts collecting screen
 * events and fetches the cancellation reasons into Compose state. Events sent through obtainEvent
 * go through a shared flow to a single collector, which calls the cancel use case with either a
 * default reason or the one the user picked. A successful cancellation is sent once as an effect,
 * and loading and error display are left to the base class calls.
 */
package com.p97.ui.subscriptions.screen.cancelreason

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.p97.common.data.ResultWrapper
import com.p97.subscriptions.domain.usecase.CancelSubscriptionUseCase
import com.p97.subscriptions.domain.usecase.GetCancellationReasonsUseCase
import com.p97.ui.base.compose.viewmodel.ComposeBaseViewModel
import com.p97.ui.subscriptions.mapper.toUiModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

internal class SubscriptionCancelReasonViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    private val getCancellationReasonsUseCase: GetCancellationReasonsUseCase,
    private val cancelSubscriptionUseCase: CancelSubscriptionUseCase
) : ComposeBaseViewModel(application) {

    /**
     * Built from the saved state handle; its subscriberId goes with every cancel request.
     */
    private val args = SubscriptionCancelReasonArgs(savedStateHandle)

    private val _uiState = mutableStateOf(SelectCancelReasonViewState())
    val uiState: SelectCancelReasonViewState
        get() = _uiState.value

    /**
     * No replay or buffer, so an event emitted while nothing collects is dropped.
     */
    private val eventFlow = MutableSharedFlow<SelectCancelReasonEvent>()

    private val _effectFlow = MutableSharedFlow<SelectCancelReasonEffect>()
    val effectFlow: SharedFlow<SelectCancelReasonEffect> = _effectFlow

    init {
        // Started before loading so the collector is in place ahead of any obtainEvent call.
        handleEvents()
        loadCancellationReasons()
    }

    private fun setUiState(newState: SelectCancelReasonViewState) {
        _uiState.value = newState
    }

    private fun handleEvents(): Job {
        return viewModelScope.launch {
            // Events run one after another, so a second submit waits until the earlier cancel call
            // returns.
            eventFlow.collect { event ->
                when (event) {
                    SelectCancelReasonEvent.SkipSurvey -> {
                        // Skipping sends the default reasonId "unknown" with no custom text.
                        cancelSubscription()
                    }
                    is SelectCancelReasonEvent.SubmitSurvey -> {
                        cancelSubscription(event.reasonId, event.customReason)
                    }
                }
            }
        }
    }

    fun obtainEvent(event: SelectCancelReasonEvent): Job {
        return viewModelScope.launch {
            eventFlow.emit(event)
        }
    }

    private fun loadCancellationReasons() {
        viewModelScope.launch {
            setLoading(true)
            when (val result = getCancellationReasonsUseCase()) {
                is ResultWrapper.Success -> {
                    // Replaces the whole state, so any other fields go back to their defaults.
                    setUiState(SelectCancelReasonViewState(cancellationReasons = result.data.toUiModel()))
                    onDone()
                }
                is ResultWrapper.Error -> {
                    onDoneError(result.message)
                }
            }
        }
    }

    private suspend fun cancelSubscription(
        reasonId: String = "unknown",
        customReason: String? = null
    ) {
        setLoading(true)
        when (val result = cancelSubscriptionUseCase(
            subscriberId = args.subscriberId,
            reasonId = reasonId,
            customReason = customReason
        )) {
            is ResultWrapper.Success -> {
                // The effect flow has no replay either, so only a screen collecting at this moment
                // gets it.
                _effectFlow.emit(SelectCancelReasonEffect.CancelSuccess)
                onDone()
            }
            is ResultWrapper.Error -> {
                onDoneError(result.message)
            }
        }
    }
}
