/*
 * Holds the subscription and tier UI models that the terms screen shows together.
 */
package com.p97.ui.subscriptions.screen.terms

import com.p97.ui.subscriptions.model.SubscriptionUiModel
import com.p97.ui.subscriptions.model.TierUiModel

data class SubscriptionTermsViewState(
    val subscription: SubscriptionUiModel,
    val tier: TierUiModel
)
