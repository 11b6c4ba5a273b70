/*
 * Holds the cancellation reasons to display, starting as an empty list.
 */
package com.p97.ui.subscriptions.screen.cancelreason

import com.p97.ui.subscriptions.model.CancellationReasonUiModel

data class SelectCancelReasonViewState(
    val cancellationReasons: List<CancellationReasonUiModel> = emptyList(),
)
