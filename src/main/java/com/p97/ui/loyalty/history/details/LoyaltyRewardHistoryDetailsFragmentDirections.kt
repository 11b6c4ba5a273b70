/*
 * Exposes this screen's route to the barcode dialog by passing the three reward strings unchanged
 * to the shared NavRewardsDetailsDirections action; the private constructor leaves only the
 * companion function to call.
 */
package com.p97.ui.loyalty.history.details

import androidx.navigation.NavDirections
import com.p97.ui.loyalty.NavRewardsDetailsDirections

class LoyaltyRewardHistoryDetailsFragmentDirections private constructor() {
  companion object {
    fun actionViewBarcodeDialog(
      pointsRewards: String,
      dollarRewards: String,
      barcodeRewards: String?
    ): NavDirections = NavRewardsDetailsDirections.actionViewBarcodeDialog(pointsRewards,
        dollarRewards, barcodeRewards)
  }
}
