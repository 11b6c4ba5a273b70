/*
 * Events the terms screen reports to its view model while its page loads.
 */
package com.p97.ui.subscriptions.screen.terms

sealed class SubscriptionTermsEvent {
    data object OnPageStarted : SubscriptionTermsEvent()

    data object OnPageFinished : SubscriptionTermsEvent()

    data class OnError(val message: String) : SubscriptionTermsEvent()
}
