/*
 * Screen model for the loyalty profile; everything except title and description has a default, so
 * callers may pass only the fields they have.
 */
package com.p97.loyalty.data

data class LoyaltyProfileUI(
    val isTiers: Boolean = false,
    val isPointsRewards: Boolean = false,
    val title: String,
    val description: String,
    val dollarsBalance: Double = 0.0,
    val pointsBalance: Double = 0.0,
    val imageSmallUrl: String = "",
    val imageBigUrl: String = "",
    val tierInfo: TierInfoUI = TierInfoUI(),
    val lifetimeSavings: Double = 0.0,
    val loyaltyLinks: List<LoyaltyLinkUI> = emptyList(),
    val benefits: List<BenefitUI> = emptyList(),
)
