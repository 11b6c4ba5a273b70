/*
 * Maps a benefit response to the domain model, and a missing title becomes an empty string.
 */
package com.p97.subscriptions.data.mapper

import com.p97.subscriptions.data.network.response.BenefitResponse
import com.p97.subscriptions.domain.model.Benefit

fun BenefitResponse.toDomain() = Benefit(
    id = id,
    title = title ?: "",
    description = description
)
