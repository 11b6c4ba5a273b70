/*
 * Builds the domain Subscription from its response; headline becomes name, null text fields become
 * empty strings, and a null tax method becomes UNKNOWN.
 */
package com.p97.subscriptions.data.mapper

import com.p97.subscriptions.data.network.response.SubscriptionResponse
import com.p97.subscriptions.domain.model.Subscription

internal fun SubscriptionResponse.toDomain(): Subscription = Subscription(
    id = id,
    name = headline.orEmpty(),
    description = description.orEmpty(),
    imageUrl = imageUrl,
    status = status.toDomain(),
    taxMethod = taxMethod.toDomain(),
)
