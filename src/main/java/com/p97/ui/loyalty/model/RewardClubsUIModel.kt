package com.p97.ui.loyalty.model

/**
 * Display-ready values for one reward offer. The companion constants are the offer-type titles
 * that the converter matches to choose the icon.
 */
data class RewardClubsUIModel(
    val id: String,
    val offerTitle: String,
    val offerDescription: String,
    val requirementText: String,
    val progressPercentage: Int,
    val currentBalance: Double,
    val iconRes: Int
) {
    companion object {
        const val OFFER_TYPE_HOME = "At home"
        const val OFFER_TYPE_PUMP = "At the pump"
        const val OFFER_TYPE_STORE = "In the store"
    }
}
