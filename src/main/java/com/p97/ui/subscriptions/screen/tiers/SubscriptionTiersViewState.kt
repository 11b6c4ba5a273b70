/*
 * Immutable screen state: the subscription shown and its tiers, empty until loaded.
 */
package com.p97.ui.subscriptions.screen.tiers

import com.p97.ui.subscriptions.model.SubscriptionUiModel
import com.p97.ui.subscriptions.model.TierUiModel

data class SubscriptionTiersViewState(
    val subscription: SubscriptionUiModel,
    val tiers: List<TierUiModel> = emptyList(),
)
