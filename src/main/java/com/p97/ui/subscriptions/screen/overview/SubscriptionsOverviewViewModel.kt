/*
 * Fetches a user's subscriptions and the subscriptions still open to them, then maps both into the
 * uiState that a Compose screen observes. Loading starts in init and runs as one coroutine. It
 * reads the user id, fetches and filters the user's subscriptions, and only on success fetches the
 * available ones and filters them against those. Progress and errors go through the base class's
 * setLoading, onDone and onDoneError.
 */
package com.p97.ui.subscriptions.screen.overview

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.p97.common.data.ResultWrapper
import com.p97.home.usecase.GetUserIdUseCase
import com.p97.subscriptions.domain.model.SubscriberStatus
import com.p97.subscriptions.domain.model.Subscription
import com.p97.subscriptions.domain.model.UserSubscription
import com.p97.subscriptions.domain.usecase.GetAvailableSubscriptionsUseCase
import com.p97.subscriptions.domain.usecase.GetUserSubscriptionsUseCase
import com.p97.ui.base.compose.viewmodel.ComposeBaseViewModel
import com.p97.ui.subscriptions.mapper.toUiModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SubscriptionsOverviewViewModel(
    application: Application,
    private val getUserSubscriptionsUseCase: GetUserSubscriptionsUseCase,
    private val getAvailableSubscriptionsUseCase: GetAvailableSubscriptionsUseCase,
    private val getUserIdUseCase: GetUserIdUseCase
) : ComposeBaseViewModel(application) {

    /**
     * Replaced with copy on each update; only this class can assign it.
     */
    var uiState by mutableStateOf(SubscriptionsOverviewViewState())
        private set

    init {
        loadSubscriptions()
    }

    fun loadSubscriptions(): Job = viewModelScope.launch {
        setLoading(true)
        // A null id becomes empty and is still passed to both use cases.
        val userId = getUserIdUseCase().orEmpty()

        val activeSubscriptions: List<UserSubscription> = when (val result = getUserSubscriptionsUseCase(userId)) {
            is ResultWrapper.Success -> {
                // Published before the second fetch, so active items show even if that fetch
                // fails.
                result.data.filter { it.status != SubscriberStatus.CANCELED }.also { subs ->
                    uiState = uiState.copy(
                        activeSubscriptions = subs.map { it.toUiModel(getApplication()) }
                    )
                }
            }
            is ResultWrapper.Error -> {
                onDoneError(result.message)
                // Skips the available fetch, leaving availableSubscriptions unchanged.
                return@launch
            }
        }

        when (val result = getAvailableSubscriptionsUseCase(userId)) {
            is ResultWrapper.Success -> {
                // Offer only subscriptions the user does not already hold
                val activeIds = activeSubscriptions.map { it.tier.subscriptionId }
                // Example: active tier ids [A], available [A, B] → only B remains.
                val available = result.data.filter { subscription: Subscription -> subscription.id !in activeIds }
                    .map { it.toUiModel() }
                uiState = uiState.copy(availableSubscriptions = available)
                onDone()
            }
            is ResultWrapper.Error -> onDoneError(result.message)
        }
    }
}
