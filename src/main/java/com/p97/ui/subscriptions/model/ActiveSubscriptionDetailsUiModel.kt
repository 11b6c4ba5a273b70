/*
 * Holds display-ready values for one subscription's detail screen, alongside the domain
 * ActiveSubscriptionDetails they came from.
 */
package com.p97.ui.subscriptions.model

import com.p97.subscriptions.domain.model.ActiveSubscriptionDetails
import com.p97.subscriptions.domain.model.SubscriberStatus
import com.p97.subscriptions.domain.model.SubscriptionType

/**
 * Dates and price are preformatted strings. The nullable fields may be absent, and the flags
 * control reactivation, cancellation and the cancellation-reason prompt.
 */
data class ActiveSubscriptionDetailsUiModel(
    val subscriberId: String,
    val status: SubscriberStatus,
    val expiryDate: String?,
    val userPaymentSourceId: String?,
    val subscriptionType: SubscriptionType,
    val benefits: List<String>,
    val title: String,
    val price: String,
    val description: String,
    val faqUrl: String?,
    val tosUrl: String?,
    val leftToUseText: String?,
    val durationPerLabel: String,
    val isUnlimitedUsage: Boolean,
    val canBeReactivated: Boolean,
    val isCancelable: Boolean,
    val enableCancellationReason: Boolean,
    val original: ActiveSubscriptionDetails
)
