/*
 * Holds the subscription and tier models the success screen reads to draw itself.
 */
package com.p97.ui.subscriptions.screen.success

import com.p97.ui.subscriptions.model.SubscriptionUiModel
import com.p97.ui.subscriptions.model.TierUiModel

internal data class SubscriptionSuccessViewState(
    val subscription: SubscriptionUiModel,
    val tier: TierUiModel
)
