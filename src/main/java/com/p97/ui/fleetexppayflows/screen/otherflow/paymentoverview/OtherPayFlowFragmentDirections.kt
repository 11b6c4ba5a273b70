/*
 * Builds the navigation actions that lead from the otherPayFlowFragment destination, each as a
 * NavDirections object that a NavController can navigate with. Every companion factory wraps an
 * action id together with its typed arguments. The private data classes pack their fields into a
 * Bundle under fixed keys, and the target destinations must read those keys back with the same
 * names and types. The private constructor and private classes leave the companion factories as
 * the only way to create these directions.
 */
package com.p97.ui.fleetexppayflows.screen.otherflow.paymentoverview

import android.net.Uri
import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.ui.fleetexppayflows.R

class OtherPayFlowFragmentDirections private constructor() {
    private data class ActionOtherPayFlowFragmentToFragmentCameraReading(
        val readingType: String,
        val maxLength: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_otherPayFlowFragment_to_fragmentCameraReading

        /**
         * A new Bundle is built on every read, so changes made to a returned bundle never carry
         * back into this object.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("readingType", this.readingType)
                result.putInt("maxLength", this.maxLength)
                return result
            }
    }

    private data class ActionOtherPayFlowFragmentToUploadReceiptFragment(
        val appTransactionId: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_otherPayFlowFragment_to_uploadReceiptFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("appTransactionId", this.appTransactionId)
                return result
            }
    }

    private data class ActionOtherPayFlowFragmentToDocketDetailsFragment(
        val appTransactionId: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_otherPayFlowFragment_to_docketDetailsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("appTransactionId", this.appTransactionId)
                return result
            }
    }

    private data class ActionOtherPayFlowFragmentToCapturePhotosFragment(
        val title: String,
        val description: String?,
        val photos: Array<Uri>?
    ) : NavDirections {
        override val actionId: Int = R.id.action_otherPayFlowFragment_to_capturePhotosFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                result.putString("description", this.description)
                // With the default null array, the key is still written, holding null rather than
                // being left out.
                result.putParcelableArray("photos", this.photos)
                return result
            }
    }

    companion object {
        /**
         * This action carries only its id, and its arguments bundle is empty.
         */
        fun actionOtherPayFlowFragmentToServiceSelectionFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_otherPayFlowFragment_to_serviceSelectionFragment)

        /**
         * Callers may omit both arguments, and the defaults are then put into the bundle like any
         * given value.
         */
        fun actionOtherPayFlowFragmentToFragmentCameraReading(readingType: String = "capturedOdometer",
                                                              maxLength: Int = -1): NavDirections =
            ActionOtherPayFlowFragmentToFragmentCameraReading(readingType, maxLength)

        fun actionOtherPayFlowFragmentToUploadReceiptFragment(appTransactionId: String): NavDirections =
            ActionOtherPayFlowFragmentToUploadReceiptFragment(appTransactionId)

        fun actionOtherPayFlowFragmentToDocketDetailsFragment(appTransactionId: String): NavDirections =
            ActionOtherPayFlowFragmentToDocketDetailsFragment(appTransactionId)

        /**
         * Only title is required, since description and photos both default to null.
         */
        fun actionOtherPayFlowFragmentToCapturePhotosFragment(
            title: String,
            description: String? = null,
            photos: Array<Uri>? = null
        ): NavDirections =
                ActionOtherPayFlowFragmentToCapturePhotosFragment(title, description, photos)
    }
}
