/*
 * Defines the one-off results the tiers screen sends out: a subscription paired with its selected
 * tier, or one of two dialogs about a subscription that already exists.
 */
package com.p97.ui.subscriptions.screen.tiers

import com.p97.subscriptions.domain.model.Subscription
import com.p97.subscriptions.domain.model.Tier

sealed class SubscriptionTiersEffect {

    data class TierSelected(
        val subscription: Subscription,
        val tier: Tier
    ) : SubscriptionTiersEffect()

    data class ShowActiveSubscriptionExistsDialog(
        val subscription: Subscription
    ) : SubscriptionTiersEffect()

    data class ShowPendingCancellationSubscriptionExistsDialog(
        val subscription: Subscription
    ) : SubscriptionTiersEffect()

}
