/*
 * Turns an offer progress response into a RewardClubsUIModel. It parses the balance and
 * requirement strings, builds an "x/y unit" label, picks an icon by offer type and computes a
 * whole-number percentage.
 */
package com.p97.ui.loyalty.model

import com.p97.loyalty.data.network.response.ExcentusRewardProgressResponse
import com.p97.ui.loyalty.R
import java.util.Locale

fun ExcentusRewardProgressResponse.OfferRewardDetail.toUIModel(): RewardClubsUIModel {
    
    // A balance that does not parse counts as 0.0, and a requirement that does not parse counts as
    // 1.0.
    val currentAmount = curPurchaseBal.toDoubleOrNull() ?: 0.0
    val target = offerRequirement.toDoubleOrNull() ?: 1.0
    val unitLabel = unitType.lowercase(Locale.getDefault()).let {
        when (it) {
            "usd" -> "dollars"
            "gal" -> "gallons"
            else -> ""
        }
    }
    // Both values are truncated, so a balance of 12.7 against 50 usd reads "12/50 dollars". An
    // unknown unit leaves a trailing space.
    val requirementText = "%d/%s %s".format(currentAmount.toInt(), target.toInt(), unitLabel)
    
    val iconRes = when (irvingOfferType) {
        RewardClubsUIModel.OFFER_TYPE_STORE -> R.drawable.ic_clubs_store
        RewardClubsUIModel.OFFER_TYPE_HOME -> R.drawable.ic_clubs_home
        else -> R.drawable.ic_clubs_pump 
    }
    
    // Example: 12.7 / 50 * 100 = 25.4, truncated to 25. The result is not capped at 100. A target
    // of zero or less gives 0.
    val progress = if (target > 0.0) ((currentAmount / target) * 100).toInt() else 0
    
    // A null offerId falls back to the response detail's hashCode.
    return RewardClubsUIModel(
        id = offerId?.toString() ?: hashCode().toString(),
        offerTitle = irvingOfferType,
        offerDescription = irvingOfferDescription,
        requirementText = requirementText,
        progressPercentage = progress,
        currentBalance = currentAmount,
        iconRes = iconRes
    )
}
