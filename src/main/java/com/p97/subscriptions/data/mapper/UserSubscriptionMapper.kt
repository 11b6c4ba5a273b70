/*
 * Builds the domain view of a user's subscription, handing status, subscription type and the
 * nested tier to the other mappers.
 */
package com.p97.subscriptions.data.mapper

import com.p97.subscriptions.data.network.response.UserSubscriptionResponse
import com.p97.subscriptions.domain.model.UserSubscription

/**
 * Headline becomes title, or empty when null. A null subscription type becomes UNKNOWN, and
 * NEW_CARD_REQUIRED arrives as RETRY.
 */
internal fun UserSubscriptionResponse.toDomain(): UserSubscription = UserSubscription(
    subscriberId = subscriberId,
    status = status.toDomain(),
    activationDate = activationDate,
    expiryDate = expiryDate,
    imageUrl = imageUrl,
    title = headline.orEmpty(),
    subscriptionType = subscriptionType.toDomain(),
    tier = tier.toDomain(),
)
