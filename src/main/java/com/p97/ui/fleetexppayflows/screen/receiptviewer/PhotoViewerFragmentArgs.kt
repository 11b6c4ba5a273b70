/*
 * Carries the photo viewer's two required navigation arguments, an array of image ids and a title,
 * and converts them to and from a Bundle or a SavedStateHandle under the keys "imageIds" and
 * "photoTitle". The writers and readers must agree on these key strings, because each reader looks
 * values up only by them. Both readers throw IllegalArgumentException when a key is absent or
 * holds null, since neither argument has a default.
 */
package com.p97.ui.fleetexppayflows.screen.receiptviewer

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Because imageIds is an Array, the generated equals and hashCode compare it by reference, so two
 * instances holding equal ids in different arrays are not equal.
 */
data class PhotoViewerFragmentArgs(
    val imageIds: Array<String>,
    val photoTitle: String
) : NavArgs {

    /**
     * Writes both values under the same keys that fromBundle reads, so a round trip restores both
     * arguments.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putStringArray("imageIds", this.imageIds)
        result.putString("photoTitle", this.photoTitle)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // The handle stores the array object itself, under the key fromSavedStateHandle looks up.
        result["imageIds"] = imageIds
        result["photoTitle"] = photoTitle
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PhotoViewerFragmentArgs {
            // Sets the loader used to unparcel the bundle's contents before any key is read.
            bundle.setClassLoader(PhotoViewerFragmentArgs::class.java.classLoader)
            val __imageIds : Array<String>?
            if (bundle.containsKey("imageIds")) {
                // Bundle.getStringArray also returns null when the key holds a value of another
                // type, so that case fails with the null-value exception too.
                __imageIds = bundle.getStringArray("imageIds")
                if (__imageIds == null) {
                    throw IllegalArgumentException("Argument \"imageIds\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"imageIds\" is missing and does not have an android:defaultValue")
            }
            val __photoTitle : String?
            if (bundle.containsKey("photoTitle")) {
                __photoTitle = bundle.getString("photoTitle")
                if (__photoTitle == null) {
                    throw IllegalArgumentException("Argument \"photoTitle\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"photoTitle\" is missing and does not have an android:defaultValue")
            }
            return PhotoViewerFragmentArgs(__imageIds, __photoTitle)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PhotoViewerFragmentArgs {
            val __imageIds : Array<String>?
            if (savedStateHandle.contains("imageIds")) {
                __imageIds = savedStateHandle["imageIds"]
                if (__imageIds == null) {
                    throw IllegalArgumentException("Argument \"imageIds\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"imageIds\" is missing and does not have an android:defaultValue")
            }
            val __photoTitle : String?
            if (savedStateHandle.contains("photoTitle")) {
                __photoTitle = savedStateHandle["photoTitle"]
                if (__photoTitle == null) {
                    throw IllegalArgumentException("Argument \"photoTitle\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"photoTitle\" is missing and does not have an android:defaultValue")
            }
            return PhotoViewerFragmentArgs(__imageIds, __photoTitle)
        }
    }
}
