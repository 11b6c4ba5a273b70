/*
 * Body of the cancellation PATCH: a reason plus optional free-text reason.
 */
package com.p97.subscriptions.data.network.request

data class CancelSubscriptionRequest(
    val reason: String,
    val customReason: String?,
)
