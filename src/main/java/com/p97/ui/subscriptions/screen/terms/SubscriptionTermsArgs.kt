/*
 * Carries the subscription and tier for the terms screen, built directly or read from a
 * SavedStateHandle.
 */
package com.p97.ui.subscriptions.screen.terms

import androidx.lifecycle.SavedStateHandle

import com.p97.subscriptions.domain.model.Subscription
import com.p97.subscriptions.domain.model.Tier

class SubscriptionTermsArgs(
    val subscription: Subscription,
    val tier: Tier,
) {
    /**
     * Throws IllegalStateException when either key is missing or null, so the screen can't start
     * without both.
     */
    constructor(savedStateHandle: SavedStateHandle) :
        this(
            subscription = checkNotNull(savedStateHandle.get<Subscription>("subscription")),
            tier = checkNotNull(savedStateHandle.get<Tier>("tier")),
        )
}
