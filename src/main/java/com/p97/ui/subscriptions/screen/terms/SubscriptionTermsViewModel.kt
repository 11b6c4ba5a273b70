/*
 * Holds the state and event handling of the terms screen. On creation it reads the subscription
 * and tier from the saved state, maps them into a view state kept in Compose state, and starts one
 * coroutine that collects screen events. Events come in through obtainEvent, pass through a shared
 * flow, and become loading, done or error calls on the base class.
 */
@file:JvmName("SubscriptionTermsViewModelKt")

package com.p97.ui.subscriptions.screen.terms

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.p97.ui.base.compose.viewmodel.ComposeBaseViewModel
import com.p97.ui.subscriptions.mapper.toUiModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class SubscriptionTermsViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle
) : ComposeBaseViewModel(application) {

    /**
     * Reads the navigation arguments from savedStateHandle; the view state below is built from
     * them during construction.
     */
    private val args = SubscriptionTermsArgs(savedStateHandle)
    /**
     * No replay and no buffer: emit suspends until the collector takes the event, and an event
     * emitted while nothing is collecting is lost.
     */
    private val eventFlow =
        MutableSharedFlow<SubscriptionTermsEvent>()
    /**
     * Compose state, so composables that read getUiState recompose when the value changes.
     */
    private val _uiState = mutableStateOf(
        SubscriptionTermsViewState(
            args.subscription.toUiModel(),
            args.tier.toUiModel(
                false,
                args.subscription.taxMethod)
        )
    )

    /**
     * The collection runs in viewModelScope, so it stops when the view model is cleared.
     */
    init {
        handleEvents()
    }

    private fun setUiState(state: SubscriptionTermsViewState) {
        _uiState.value = state
    }

    fun getUiState() = _uiState.value

    private fun handleEvents() {
        viewModelScope.launch {
            eventFlow.collect {
                when (it) {
                    SubscriptionTermsEvent.OnPageStarted -> {
                        setLoading(true)
                    }

                    SubscriptionTermsEvent.OnPageFinished -> {
                        onDone()
                    }

                    is SubscriptionTermsEvent.OnError -> {
                        // The event's message is passed to onDoneError unchanged.
                        onDoneError(it.message)
                    }
                }
            }
        }
    }

    /**
     * Emits from a new coroutine, so callers do not need to suspend.
     */
    fun obtainEvent(event: SubscriptionTermsEvent) {
        viewModelScope.launch {
            eventFlow.emit(event)
        }
    }
}

/**
 * Same string as the subscription key in the argument Bundle, so it can name that entry.
 */
const val subscriptionArg = "subscription"

/**
 * Same string as the tier key in the argument Bundle.
 */
const val tierArg = "tier"
