/*
 * Exposes the barcode dialog action for this fragment by delegating to
 * NavRewardsDetailsDirections. Its private constructor leaves only the companion function usable.
 */
package com.p97.ui.loyalty.barcodedialog

import androidx.navigation.NavDirections
import com.p97.ui.loyalty.NavRewardsDetailsDirections

class BarcodeLoyaltyBottomSheetFragmentDirections private constructor() {
  companion object {
    fun actionViewBarcodeDialog(
      pointsRewards: String,
      dollarRewards: String,
      barcodeRewards: String?
    ): NavDirections =
        NavRewardsDetailsDirections.actionViewBarcodeDialog(pointsRewards, dollarRewards,
        barcodeRewards)
  }
}
