/*
 * Display values for a tier summary, covering price, duration labels and active flag, plus the
 * domain TierShortOverview as original.
 */
package com.p97.ui.subscriptions.model

import com.p97.subscriptions.domain.model.TierShortOverview

data class TierShortOverviewUiModel(
    val subscriptionId: Int,
    val price: String,
    val durationLabel: String,
    val durationPerLabel: String,
    val isActive: Boolean,
    val original: TierShortOverview
)
