/*
 * Loads the pricing tiers for the subscription passed in through saved state, and checks whether
 * the user already holds an active or pending-cancellation subscription to it. Tier picks come in
 * through obtainEvent, pass through a shared flow to a background collector, and leave as one-shot
 * effects for the screen. The load coroutine writes subscriberStatus and the event handler reads
 * it, so a tier picked before loading finishes is handled as UNKNOWN and emitted as a plain
 * selection.
 */
@file:JvmName("SubscriptionTiersViewModelKt")

package com.p97.ui.subscriptions.screen.tiers

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.p97.common.data.ResultWrapper
import com.p97.home.usecase.GetUserIdUseCase
import com.p97.subscriptions.domain.model.SubscriberStatus
import com.p97.subscriptions.domain.model.SubscriberStatus.ACTIVE
import com.p97.subscriptions.domain.model.SubscriberStatus.PENDING_CANCELLATION
import com.p97.subscriptions.domain.model.Tier
import com.p97.subscriptions.domain.model.UserSubscription
import com.p97.subscriptions.domain.usecase.GetSubscriptionTiersUseCase
import com.p97.subscriptions.domain.usecase.GetUserSubscriptionsUseCase
import com.p97.ui.base.compose.viewmodel.ComposeBaseViewModel
import com.p97.ui.subscriptions.mapper.toUiModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class SubscriptionTiersViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    private val getUserSubscriptionsUseCase: GetUserSubscriptionsUseCase,
    private val getSubscriptionTiersUseCase: GetSubscriptionTiersUseCase,
    private val getUserIdUseCase: GetUserIdUseCase,
) : ComposeBaseViewModel(application) {

    private val subscriptionArgs: SubscriptionTiersArgs =
        SubscriptionTiersArgs(savedStateHandle)

    /**
     * Starts with the subscription from the arguments and no tiers; only this class can replace
     * it.
     */
    var uiState by mutableStateOf(
        SubscriptionTiersViewState(subscription = subscriptionArgs.subscription.toUiModel())
    )
        private set

    /**
     * With no replay or buffer, an event emitted while no collector is subscribed is dropped.
     */
    private val eventFlow = MutableSharedFlow<SubscriptionTiersEvent>()

    /**
     * Also has no replay, so effects emitted while the screen is not collecting are lost.
     */
    private val _effectFlow = MutableSharedFlow<SubscriptionTiersEffect>()
    val effectFlow: SharedFlow<SubscriptionTiersEffect> = _effectFlow

    /**
     * UNKNOWN is handled by checkSelectedTier the same as having no subscription.
     */
    private var subscriberStatus: SubscriberStatus = SubscriberStatus.UNKNOWN

    init {
        handleEvents()
        loadTiers()
    }

    private fun loadTiers() {
        viewModelScope.launch {
            // Each exit path below ends with either onDone or onDoneError.
            setLoading(true)
            var tiers = emptyList<Tier>()
            // A tiers error ends the load before the user's subscriptions are fetched, so the tier
            // list stays empty.
            when (val tiersResult =
                getSubscriptionTiersUseCase(subscriptionArgs.subscription.id)) {
                is ResultWrapper.Success -> tiers = tiersResult.data
                is ResultWrapper.Error -> return@launch onDoneError(
                    tiersResult.message
                )
            }
            // A null user id is replaced, so the subscriptions request still runs instead of being
            // skipped.
            val userId = getUserIdUseCase() ?: ""
            var subscriptions = emptyList<UserSubscription>()
            // Entries with any other status are filtered out, so they leave subscriberStatus at
            // UNKNOWN.
            when (val subscriptionsResult = getUserSubscriptionsUseCase(userId)) {
                is ResultWrapper.Success -> subscriptions = subscriptionsResult.data
                    .filter { it.status in listOf(ACTIVE, PENDING_CANCELLATION) }
                is ResultWrapper.Error -> return@launch onDoneError(
                    subscriptionsResult.message
                )
            }
            // The user's subscriber status for this subscription decides what a picked tier does.
            subscriberStatus = subscriptions.firstOrNull { it.tier.subscriptionId == subscriptionArgs.subscription.id }
                ?.status ?: SubscriberStatus.UNKNOWN
            // Every tier is mapped with isActive false, even for a current subscriber, and all
            // tiers use the parent subscription's tax method.
            uiState = uiState.copy(
                tiers = tiers.map {
                    it.toUiModel(
                        isActive = false,
                        taxMethod = subscriptionArgs.subscription.taxMethod
                    )
                }
            )
            onDone()
        }
    }

    private fun handleEvents() = launchInBackground {
        eventFlow.collect {
            when (it) {
                is SubscriptionTiersEvent.SelectTierEvent -> checkSelectedTier(it.tier)
            }
        }
    }

    /**
     * ACTIVE and PENDING_CANCELLATION block the pick with a dialog about the existing
     * subscription; only the else branch emits an effect that carries the chosen tier.
     */
    private suspend fun checkSelectedTier(tier: Tier) {
        when (subscriberStatus) {
            ACTIVE -> {
                _effectFlow.emit(
                    SubscriptionTiersEffect.ShowActiveSubscriptionExistsDialog(
                        subscription = subscriptionArgs.subscription
                    )
                )
            }
            PENDING_CANCELLATION -> {
                _effectFlow.emit(
                    SubscriptionTiersEffect.ShowPendingCancellationSubscriptionExistsDialog(
                        subscription = subscriptionArgs.subscription
                    )
                )
            }
            else -> {
                _effectFlow.emit(
                    SubscriptionTiersEffect.TierSelected(
                        subscription = subscriptionArgs.subscription,
                        tier = tier,
                    )
                )
            }
        }
    }

    /**
     * Emits in viewModelScope, so events sent after the ViewModel is cleared are not delivered.
     */
    fun obtainEvent(event: SubscriptionTiersEvent) =
        viewModelScope.launch {
            eventFlow.emit(event)
        }
}

/**
 * Top-level constant; the JvmName annotation places it in SubscriptionTiersViewModelKt for Java
 * callers.
 */
const val subscriptionArg = "subscription"
