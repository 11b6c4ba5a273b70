/*
 * Builds the three navigation actions that leave the docket details screen: capture photos, photo
 * viewer and upload receipt. Each private data class pairs an action resource id with a Bundle
 * that is built anew on every read of arguments. The outer constructor and the action classes are
 * private, so the companion factories are the only way to create these actions. The destination
 * screens receive the values only under the keys written here.
 */
package com.p97.ui.fleetexppayflows.screen.docketdetails

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.p97.ui.fleetexppayflows.R

/**
 * The private constructor leaves the class as a namespace for its companion factories.
 */
public class DocketDetailsFragmentDirections private constructor() {
    /**
     * When description or photos are left at their null defaults, the null is still put into the
     * bundle, so the key is present with a null value.
     */
    private data class ActionDocketDetailsFragmentToCapturePhotosFragment(
        public val title: String,
        public val description: String? = null,
        public val photos: Array<Uri>? = null,
    ) : NavDirections {
        public override val actionId: Int =
                R.id.action_docketDetailsFragment_to_capturePhotosFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                result.putString("description", this.description)
                // On the JVM a Uri array is also a Parcelable array, because Uri implements
                // Parcelable, so this cast succeeds at run time; the suppression only silences the
                // static warning.
                result.putParcelableArray("photos", this.photos as Array<Parcelable?>?)
                return result
            }
    }

    /**
     * Because data class equals and hashCode compare array properties by reference, two actions
     * built from distinct arrays with equal contents are not equal.
     */
    private data class ActionDocketDetailsFragmentToPhotoViewerFragment(
        public val imageIds: Array<String>,
        public val photoTitle: String,
    ) : NavDirections {
        public override val actionId: Int = R.id.action_docketDetailsFragment_to_photoViewerFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putStringArray("imageIds", this.imageIds)
                result.putString("photoTitle", this.photoTitle)
                return result
            }
    }

    private data class ActionDocketDetailsFragmentToUploadReceiptFragment(
        public val appTransactionId: String,
    ) : NavDirections {
        public override val actionId: Int = R.id.action_docketDetailsFragment_to_uploadReceiptFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("appTransactionId", this.appTransactionId)
                return result
            }
    }

    /**
     * Each factory returns the plain NavDirections type, so callers never see the private concrete
     * classes.
     */
    public companion object {
        /**
         * Navigate to upload receipt with required app transaction ID
         */
        public fun actionDocketDetailsFragmentToUploadReceiptFragment(appTransactionId: String):
                NavDirections =
            ActionDocketDetailsFragmentToUploadReceiptFragment(appTransactionId)

        /**
         * Navigate to photo viewer with image IDs and title
         */
        public fun actionDocketDetailsFragmentToPhotoViewerFragment(imageIds: Array<String>,
                photoTitle: String): NavDirections =
            ActionDocketDetailsFragmentToPhotoViewerFragment(imageIds, photoTitle)

        /**
         * Navigate to capture photos with title, description and photos
         */
        public fun actionDocketDetailsFragmentToCapturePhotosFragment(title: String,
                description: String? = null, photos: Array<Uri>? = null): NavDirections =
            ActionDocketDetailsFragmentToCapturePhotosFragment(title, description, photos)
    }
}
