/*
 * Turns one-shot subscription details effects into UI actions. The two dialog effects set the
 * given Compose flags to true, and the refresh and cancel-reason effects call the supplied
 * callbacks. Because it is a FlowCollector, it can be passed straight to a collect call. It never
 * sets the flags back to false, so whoever owns each MutableState must reset it.
 */
package com.p97.ui.subscriptions.screen.details

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class SubscriptionDetailsEffectCollector(
    private val onSubscriptionsShouldRefresh: () -> Unit,
    private val onSelectCancelReason: (subscriberId: String) -> Unit,
    private val showUnsupportedDialogDelegate: MutableState<Boolean>,
    private val showCancelSubscriptionDialogDelegate: MutableState<Boolean>
) : FlowCollector<SubscriptionDetailsEffect> {

    override suspend fun emit(value: SubscriptionDetailsEffect) {
        when (value) {
            is SubscriptionDetailsEffect.ShowUnsupportedPaymentMethodDialog -> {
                showUnsupportedDialogDelegate.value = true
            }
            SubscriptionDetailsEffect.ShowCancelSubscriptionDialog -> {
                showCancelSubscriptionDialogDelegate.value = true
            }
            SubscriptionDetailsEffect.NotifySubscriptionsShouldRefresh -> {
                onSubscriptionsShouldRefresh()
            }
            is SubscriptionDetailsEffect.OpenSelectCancelReasonScreen -> {
                // This is the only effect that carries data, and its subscriber id is passed to
                // the callback unchanged.
                onSelectCancelReason(value.subscriberId)
            }
        }
    }
}
