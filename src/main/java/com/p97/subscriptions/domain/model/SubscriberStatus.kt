/*
 * Lists the states a subscriber can be in, including UNKNOWN.
 */
package com.p97.subscriptions.domain.model

enum class SubscriberStatus {
    ACTIVE,
    CANCELED,
    RETRY,
    PENDING_CANCELLATION,
    UNKNOWN
}
