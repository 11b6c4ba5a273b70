/*
 * Carries the subscription and tier shown on the success screen.
 */
package com.p97.ui.subscriptions.screen.success

import androidx.lifecycle.SavedStateHandle
import com.p97.subscriptions.domain.model.Subscription
import com.p97.subscriptions.domain.model.Tier

class SubscriptionSuccessArgs(
    val subscription: Subscription,
    val tier: Tier
) {
    /**
     * Reads both values from the SavedStateHandle keys "subscription" and "tier"; checkNotNull
     * throws IllegalStateException if either is missing.
     */
    constructor(savedStateHandle: SavedStateHandle) : this(
        subscription = checkNotNull(savedStateHandle.get<Subscription>("subscription")),
        tier = checkNotNull(savedStateHandle.get<Tier>("tier"))
    )
}
