/*
 * Carries the subscription for the tiers screen, passed in directly or read from saved state.
 */
package com.p97.ui.subscriptions.screen.tiers

import androidx.lifecycle.SavedStateHandle

import com.p97.subscriptions.domain.model.Subscription

class SubscriptionTiersArgs(
    val subscription: Subscription
) {

    /**
     * Throws IllegalStateException when the "subscription" entry is absent or null.
     */
    constructor(savedStateHandle: SavedStateHandle) : this(
        checkNotNull(savedStateHandle.get<Subscription>("subscription"))
    )

}
