/*
 * Immutable screen state with both lists empty until the view model fills them.
 */
package com.p97.ui.subscriptions.screen.overview

import com.p97.ui.subscriptions.model.SubscriptionUiModel
import com.p97.ui.subscriptions.model.UserSubscriptionUiModel

data class SubscriptionsOverviewViewState(
    val activeSubscriptions: List<UserSubscriptionUiModel> = emptyList(),
    val availableSubscriptions: List<SubscriptionUiModel> = emptyList()
)
