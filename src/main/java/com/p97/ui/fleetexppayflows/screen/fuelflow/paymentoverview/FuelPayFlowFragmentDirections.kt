/*
 * Builds the navigation directions for each action that leaves the fuel pay flow screen. The
 * companion's factory functions are the only way in, because the outer constructor and the data
 * classes are private. Each data class pairs a fixed action id with an argument Bundle. The
 * destination must read those arguments back under the same key strings.
 */
package com.p97.ui.fleetexppayflows.screen.fuelflow.paymentoverview

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.ui.fleetexppayflows.R

class FuelPayFlowFragmentDirections private constructor() {
    companion object {
        /**
         * ActionOnlyNavDirections carries just the action id, so this navigation passes no
         * arguments.
         */
        fun actionFuelPayFlowFragmentToSelectFuelFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_fuelPayFlowFragment_to_selectFuelFragment)

        /**
         * These defaults match the data class defaults. A call with no arguments yields
         * readingType "capturedOdometer" and maxLength -1.
         */
        fun actionFuelPayFlowFragmentToFragmentCameraReading(
            readingType: String = "capturedOdometer",
            maxLength: Int = -1
        ): NavDirections =
            ActionFuelPayFlowFragmentToFragmentCameraReading(readingType, maxLength)

        fun actionFuelPayFlowFragmentToUploadReceiptFragment(appTransactionId: String): NavDirections =
            ActionFuelPayFlowFragmentToUploadReceiptFragment(appTransactionId)

        fun actionFuelPayFlowFragmentToDocketDetailsFragment(appTransactionId: String): NavDirections =
            ActionFuelPayFlowFragmentToDocketDetailsFragment(appTransactionId)
    }

    /**
     * Being a data class, two instances with equal readingType and maxLength compare equal.
     */
    private data class ActionFuelPayFlowFragmentToFragmentCameraReading(
        val readingType: String = "capturedOdometer",
        val maxLength: Int = -1
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_fuelPayFlowFragment_to_fragmentCameraReading

        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read, so changing a returned bundle does not
                // affect later reads.
                val result = Bundle()
                result.putString("readingType", this.readingType)
                result.putInt("maxLength", this.maxLength)
                return result
            }
    }

    private data class ActionFuelPayFlowFragmentToUploadReceiptFragment(
        val appTransactionId: String
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_fuelPayFlowFragment_to_uploadReceiptFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("appTransactionId", this.appTransactionId)
                return result
            }
    }

    /**
     * Uses the same "appTransactionId" key as the upload receipt action but a different action id.
     */
    private data class ActionFuelPayFlowFragmentToDocketDetailsFragment(
        val appTransactionId: String
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_fuelPayFlowFragment_to_docketDetailsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("appTransactionId", this.appTransactionId)
                return result
            }
    }
}
