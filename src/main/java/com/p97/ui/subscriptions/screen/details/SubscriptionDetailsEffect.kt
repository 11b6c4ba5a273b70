/*
 * Sealed set of one-shot effects for the details UI: a navigation step that carries a subscriber
 * id, two dialogs and a signal to refresh subscriptions.
 */
package com.p97.ui.subscriptions.screen.details

sealed class SubscriptionDetailsEffect {

    data class OpenSelectCancelReasonScreen(val subscriberId: String) : SubscriptionDetailsEffect()

    data object ShowCancelSubscriptionDialog : SubscriptionDetailsEffect()

    data object ShowUnsupportedPaymentMethodDialog : SubscriptionDetailsEffect()

    data object NotifySubscriptionsShouldRefresh : SubscriptionDetailsEffect()
}
