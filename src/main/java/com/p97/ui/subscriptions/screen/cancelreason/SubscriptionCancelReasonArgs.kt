/*
 * Wraps the subscriber id read from a SavedStateHandle under subscriberIdArg, throwing
 * IllegalStateException when the value is absent.
 */
package com.p97.ui.subscriptions.screen.cancelreason

import androidx.lifecycle.SavedStateHandle

class SubscriptionCancelReasonArgs(
    val subscriberId: String,
) {
    constructor(
        savedStateHandle: SavedStateHandle,
    ) : this(
        subscriberId = savedStateHandle.get<String>(subscriberIdArg) ?: error("Required value was null.")
    )
}
