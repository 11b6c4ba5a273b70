/*
 * Exposes the barcode dialog action for the card details screen by passing the three reward values
 * to NavRewardsDetailsDirections; the barcode value may be null.
 */
package com.p97.ui.loyalty.carddetails

import androidx.navigation.NavDirections

import com.p97.ui.loyalty.NavRewardsDetailsDirections

public class LoyaltyCardDetailsFragmentDirections private constructor() {
  public companion object {
    public fun actionViewBarcodeDialog(
      pointsRewards: String,
      dollarRewards: String,
      barcodeRewards: String?,
    ): NavDirections = NavRewardsDetailsDirections.actionViewBarcodeDialog(pointsRewards,
        dollarRewards, barcodeRewards)
  }
}
