/*
 * Defines purchase outcomes. PaymentSuccess carries the subscription and tier that were bought.
 */
package com.p97.ui.subscriptions.screen.purchase

import com.p97.subscriptions.domain.model.Subscription
import com.p97.subscriptions.domain.model.Tier

sealed class SubscriptionPurchaseEffect {

    data class PaymentSuccess(
        val subscription: Subscription,
        val tier: Tier
    ) : SubscriptionPurchaseEffect()
}
