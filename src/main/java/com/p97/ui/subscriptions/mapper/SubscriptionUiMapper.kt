/*
 * Copies a subscription's display fields into its UI model and keeps the domain object alongside
 * them as original.
 */
package com.p97.ui.subscriptions.mapper

import com.p97.subscriptions.domain.model.Subscription
import com.p97.ui.subscriptions.model.SubscriptionUiModel

fun Subscription.toUiModel(): SubscriptionUiModel =
    SubscriptionUiModel(
        id = id,
        name = name,
        description = description,
        imageUrl = imageUrl,
        taxMethod = taxMethod,
        original = this,
    )
