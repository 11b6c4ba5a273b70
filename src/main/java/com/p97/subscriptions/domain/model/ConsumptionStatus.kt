/*
 * Lists the states a consumption can be in, including UNKNOWN.
 */
package com.p97.subscriptions.domain.model

enum class ConsumptionStatus {
    REQUESTED,
    REDEEMED,
    EXPIRED,
    UNKNOWN
}
