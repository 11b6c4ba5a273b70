/*
 * Builds the navigation action to the barcode dialog and packs the points, dollar and barcode
 * reward strings into its argument Bundle under keys named after the fields. The class cannot be
 * instantiated, and callers get the private data class only as NavDirections from the companion
 * factory.
 */
package com.p97.ui.loyalty

import android.os.Bundle
import androidx.navigation.NavDirections

class NavRewardsDetailsDirections private constructor(){

    private data class ActionViewBarcodeDialog(
        val pointsRewards:String,
        val dollarRewards:String,
        val barcodeRewards:String?
    ) : NavDirections {
        override val actionId = R.id.action_viewBarcodeDialog

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("pointsRewards", this.pointsRewards)
                result.putString("dollarRewards", this.dollarRewards)
                // barcodeRewards may be null; it is then stored as a null string.
                result.putString("barcodeRewards", this.barcodeRewards)
                return result
            }
    }

    companion object {
        fun actionViewBarcodeDialog(pointsRewards:String, dollarRewards:String, barcodeRewards:String?): NavDirections =
        ActionViewBarcodeDialog(
            pointsRewards,dollarRewards, barcodeRewards
        )
    }
}
