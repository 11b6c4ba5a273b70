/*
 * Describes user input to the tiers screen, here selecting a tier.
 */
package com.p97.ui.subscriptions.screen.tiers

import com.p97.subscriptions.domain.model.Tier

sealed class SubscriptionTiersEvent {

    data class SelectTierEvent(
        val tier: Tier
    ) : SubscriptionTiersEvent()

}
