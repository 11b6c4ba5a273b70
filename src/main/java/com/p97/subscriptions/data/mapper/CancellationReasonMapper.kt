/*
 * Maps a cancellation reason response, or a whole list of them, to domain models, renaming id and
 * name to reasonId and reasonName.
 */
package com.p97.subscriptions.data.mapper

import com.p97.subscriptions.data.network.response.CancellationReasonResponse
import com.p97.subscriptions.domain.model.CancellationReason

internal fun CancellationReasonResponse.toDomain() = CancellationReason(
    reasonId = id,
    reasonName = name
)

internal fun List<CancellationReasonResponse>.toDomain() = map { it.toDomain() }
