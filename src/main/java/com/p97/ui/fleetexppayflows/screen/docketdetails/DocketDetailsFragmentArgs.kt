/*
 * Carries the one required appTransactionId navigation argument for the docket details screen and
 * converts it to and from a Bundle or a SavedStateHandle under the same key. Both reading
 * factories throw IllegalArgumentException when the key is absent or holds null, so any instance
 * they return holds a non-null string.
 */
package com.p97.ui.fleetexppayflows.screen.docketdetails

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * Arguments class for DocketDetailsFragment. Contains the app transaction ID for displaying
 * docket details.
 */
public data class DocketDetailsFragmentArgs(
    /**
     * App transaction ID to fetch and display docket details
     */
    public val appTransactionId: String,
) : NavArgs {
    /**
     * Writes under the same key fromBundle reads, so toBundle followed by fromBundle gives back an
     * equal instance.
     */
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("appTransactionId", this.appTransactionId)
        return result
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("appTransactionId", this.appTransactionId)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): DocketDetailsFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader = DocketDetailsFragmentArgs::class.java.classLoader
            val __appTransactionId : String?
            if (bundle.containsKey("appTransactionId")) {
                __appTransactionId = bundle.getString("appTransactionId")
                if (__appTransactionId == null) {
                    throw IllegalArgumentException("Argument \"appTransactionId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"appTransactionId\" is missing and does not have an android:defaultValue")
            }
            return DocketDetailsFragmentArgs(__appTransactionId)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DocketDetailsFragmentArgs {
            // Mirrors fromBundle: a missing key and a stored null each throw, with their own
            // message.
            val __appTransactionId : String?
            if (savedStateHandle.contains("appTransactionId")) {
                __appTransactionId = savedStateHandle["appTransactionId"]
                if (__appTransactionId == null) {
                    throw IllegalArgumentException("Argument \"appTransactionId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"appTransactionId\" is missing and does not have an android:defaultValue")
            }
            return DocketDetailsFragmentArgs(__appTransactionId)
        }
    }
}
