/*
 * Holds a cancellation reason as a non-null id and name.
 */
package com.p97.subscriptions.domain.model

data class CancellationReason(
    val reasonId: String,
    val reasonName: String
)
