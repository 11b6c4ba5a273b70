package com.p97.ui.subscriptions.model

/**
 * One reason the cancellation survey offers; id is what the cancellation sends.
 */
data class CancellationReasonUiModel(
    val id: String,
    val name: String
)
