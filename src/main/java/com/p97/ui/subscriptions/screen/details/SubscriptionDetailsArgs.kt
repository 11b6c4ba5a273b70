/*
 * Wraps the UserSubscription given to the details screen; the SavedStateHandle constructor reads
 * key "subscription" and throws IllegalStateException when it is absent or null.
 */
package com.p97.ui.subscriptions.screen.details

import androidx.lifecycle.SavedStateHandle
import com.p97.subscriptions.domain.model.UserSubscription

class SubscriptionDetailsArgs(val subscription: UserSubscription) {
    constructor(savedStateHandle: SavedStateHandle) : this(
        checkNotNull(savedStateHandle.get<UserSubscription>("subscription"))
    )
}
