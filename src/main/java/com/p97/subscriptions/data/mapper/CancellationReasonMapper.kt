package com.p97.subscriptions.data.mapper

import com.p97.subscriptions.data.network.response.CancellationReasonResponse
import com.p97.subscriptions.domain.model.CancellationReason

fun CancellationReasonResponse.toDomain() = CancellationReason(
    id = id,
    name = name
)

/**
 * Maps each element in order, and an empty list stays empty.
 */
fun List<CancellationReasonResponse>.toDomain() = map { it.toDomain() }
