/*
 * Lists the kinds of subscription, with UNKNOWN as one value.
 */
package com.p97.subscriptions.domain.model

enum class SubscriptionType {
    BEVERAGE,
    CAR_WASH,
    EV,
    UNKNOWN
}
