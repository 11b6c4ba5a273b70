package com.p97.ui.subscriptions.model

import com.p97.subscriptions.domain.model.SubscriberStatus
import com.p97.subscriptions.domain.model.SubscriptionType
import com.p97.subscriptions.domain.model.UserSubscription

/**
 * User's personal subscription row.
 */
data class UserSubscriptionUiModel(
    val id: String,
    val type: SubscriptionType,
    val title: String,
    val price: String,
    val imageUrl: String,
    val expiryDate: String?,
    val isCanceled: Boolean,
    val isActive: Boolean,
    val leftToUseText: String?,
    val tier: TierShortOverviewUiModel,
    val status: SubscriberStatus,
    /** Original domain model. */
    val original: UserSubscription
)
