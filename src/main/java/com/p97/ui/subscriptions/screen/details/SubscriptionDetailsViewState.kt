/*
 * Screen state; the subscription stays null until a load succeeds.
 */
package com.p97.ui.subscriptions.screen.details

import com.p97.ui.subscriptions.model.ActiveSubscriptionDetailsUiModel

data class SubscriptionDetailsViewState(
    val subscription: ActiveSubscriptionDetailsUiModel? = null
)
