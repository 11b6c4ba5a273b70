/*
 * Holds the navigation arguments for the photo-capture screen: a required title, an optional
 * description and an optional array of photo Uris. It converts them to and from a Bundle or a
 * SavedStateHandle under the keys "title", "description" and "photos". The from-methods rebuild
 * the object and throw only when the title is missing or null.
 */
package com.p97.ui.fleetexppayflows.screen.capturephotos

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CapturePhotosFragmentArgs(
    val title: String,
    val description: String? = null,
    val photos: Array<Uri>? = null,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("description", this.description)
        result.putParcelableArray("photos", this.photos as Array<out Parcelable>?)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["title"] = this.title
        result["description"] = this.description
        result["photos"] = this.photos
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CapturePhotosFragmentArgs {
            // Sets the class loader before any get call so parcelable values can be resolved when
            // unparcelled.
            bundle.classLoader = CapturePhotosFragmentArgs::class.java.classLoader
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __description : String?
            if (bundle.containsKey("description")) {
                __description = bundle.getString("description")
            } else {
                __description = null
            }
            val __photos : Array<Uri>?
            if (bundle.containsKey("photos")) {
                @Suppress("DEPRECATION") val __photosRaw =
                        bundle.getParcelableArray("photos")
                if (__photosRaw != null) {
                    // The bundle returns Parcelable[], so elements are cast one by one; two stored
                    // Uris give an Array<Uri> of size 2, and a non-Uri element would throw
                    // ClassCastException.
                    __photos = Array(__photosRaw.size) { i ->
                        __photosRaw[i] as Uri
                    }
                } else {
                    __photos = null
                }
            } else {
                __photos = null
            }
            return CapturePhotosFragmentArgs(__title, __description,
                    __photos)
        }

        /**
         * Follows the same rules as fromBundle: title required and non-null, description and
         * photos null when absent or stored as null.
         */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CapturePhotosFragmentArgs {
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __description : String?
            if (savedStateHandle.contains("description")) {
                __description = savedStateHandle["description"]
            } else {
                __description = null
            }
            val __photos : Array<Uri>?
            if (savedStateHandle.contains("photos")) {
                val __photosRaw = savedStateHandle.get<Array<Parcelable>?>("photos")
                if (__photosRaw != null) {
                    __photos = Array(__photosRaw.size) { i ->
                        __photosRaw[i] as Uri
                    }
                } else {
                    __photos = null
                }
            } else {
                __photos = null
            }
            return CapturePhotosFragmentArgs(__title, __description,
                    __photos)
        }
    }
}
