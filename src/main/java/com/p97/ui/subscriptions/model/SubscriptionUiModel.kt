/*
 * Holds display fields for one subscription, with the domain Subscription kept as original
 * alongside them.
 */
package com.p97.ui.subscriptions.model

import com.p97.subscriptions.domain.model.Subscription
import com.p97.subscriptions.domain.model.TaxMethod

data class SubscriptionUiModel(
    val id: Int,
    val name: String,
    val description: String,
    val imageUrl: String?,
    val taxMethod: TaxMethod,
    val original: Subscription
)
