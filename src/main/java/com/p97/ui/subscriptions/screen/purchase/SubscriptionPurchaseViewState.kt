/*
 * Purchase screen state: the chosen subscription and tier, plus a payment-in-progress flag that
 * defaults to false.
 */
package com.p97.ui.subscriptions.screen.purchase

import com.p97.ui.subscriptions.model.SubscriptionUiModel
import com.p97.ui.subscriptions.model.TierUiModel

data class SubscriptionPurchaseViewState(
    val subscription: SubscriptionUiModel,
    val tier: TierUiModel,
    val isPaymentProcessing: Boolean = false
)
