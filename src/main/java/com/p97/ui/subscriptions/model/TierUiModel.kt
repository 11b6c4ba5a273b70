/*
 * Display fields for one tier: price, tax and duration labels, optional terms and FAQ URLs, and
 * benefits text.
 */
package com.p97.ui.subscriptions.model

import com.p97.subscriptions.domain.model.Tier

/**
 * Price and every label are held as Strings, while original keeps the domain Tier.
 */
data class TierUiModel(
    val id: Int,
    val detailsId: String,
    val name: String,
    val description: String,
    val price: String,
    val taxLabel: String,
    val durationLabel: String,
    val durationPerLabel: String,
    val fullPriceLabel: String,
    val isActive: Boolean,
    val tosUrl: String?,
    val faqUrl: String?,
    val benefits: String,
    val original: Tier,
)
