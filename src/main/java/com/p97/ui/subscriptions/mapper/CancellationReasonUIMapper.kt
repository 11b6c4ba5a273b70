/*
 * Converts cancellation reasons into UI models by copying name and id. The list form drops any
 * reason whose id is exactly "unknown" before mapping.
 */
package com.p97.ui.subscriptions.mapper

import com.p97.subscriptions.domain.model.CancellationReason
import com.p97.ui.subscriptions.model.CancellationReasonUiModel

fun CancellationReason.toUiModel(): CancellationReasonUiModel =
    CancellationReasonUiModel(
        name = reasonName,
        id = reasonId,
    )

fun List<CancellationReason>.toUiModel(): List<CancellationReasonUiModel> = filterNot { it.reasonId == "unknown" }.map { it.toUiModel() }
