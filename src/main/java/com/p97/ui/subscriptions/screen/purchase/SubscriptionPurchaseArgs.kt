/*
 * Carries the subscription and tier the purchase screen works on, given directly or read from a
 * SavedStateHandle.
 */
package com.p97.ui.subscriptions.screen.purchase

import androidx.lifecycle.SavedStateHandle
import com.p97.subscriptions.domain.model.Subscription
import com.p97.subscriptions.domain.model.Tier

class SubscriptionPurchaseArgs(
    val subscription: Subscription,
    val tier: Tier
) {

    /**
     * Throws IllegalStateException if either key is absent.
     */
    constructor(savedStateHandle: SavedStateHandle) : this(
        subscription = checkNotNull(savedStateHandle["subscription"]),
        tier = checkNotNull(savedStateHandle["tier"])
    )
}
