package com.p97.subscriptions.data.network.response

import com.p97.network.moshi.DefaultEnumValue
import com.p97.network.moshi.MoshiStringEnum

/**
 * A subscriber's state; each value is the wire string for its constant.
 */
@MoshiStringEnum
enum class SubscriberStatusResponse(val value: String) {
    ACTIVE("active"),
    CANCELED("canceled"),
    RETRY("retry"),
    NEW_CARD_REQUIRED("newCardRequired"),
    PENDING_CANCELLATION("pendingCancellation"),
    @DefaultEnumValue UNKNOWN("unknown")
}
