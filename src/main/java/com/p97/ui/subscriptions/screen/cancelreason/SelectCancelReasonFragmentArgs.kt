/*
 * Carries the single required subscriberId navigation argument and converts it to and from a
 * Bundle or a SavedStateHandle, both using the same "subscriberId" key. Each from factory throws
 * IllegalArgumentException when the key is missing, and also when the key is present but holds
 * null, so any instance they build has a non-null id.
 */
package com.p97.ui.subscriptions.screen.cancelreason

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SelectCancelReasonFragmentArgs(
    val subscriberId: String,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("subscriberId", this.subscriberId)
        return result
    }

    /**
     * Produces a new handle that holds only subscriberId, under the same key that
     * fromSavedStateHandle reads.
     */
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("subscriberId", this@SelectCancelReasonFragmentArgs.subscriberId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectCancelReasonFragmentArgs {
            // Sets the class loader before reading, so stored values are unparcelled with this
            // class's loader.
            bundle.setClassLoader(SelectCancelReasonFragmentArgs::class.java.classLoader)
            val __subscriberId : String?
            if (bundle.containsKey("subscriberId")) {
                __subscriberId = bundle.getString("subscriberId")
                // getString returns null both for a stored null and for a value that is not a
                // String, so either case fails here.
                if (__subscriberId == null) {
                    throw IllegalArgumentException("Argument \"subscriberId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"subscriberId\" is missing and does not have an android:defaultValue")
            }
            return SelectCancelReasonFragmentArgs(__subscriberId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SelectCancelReasonFragmentArgs {
            val __subscriberId : String?
            if (savedStateHandle.contains("subscriberId")) {
                __subscriberId = savedStateHandle["subscriberId"]
                if (__subscriberId == null) {
                    throw IllegalArgumentException("Argument \"subscriberId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"subscriberId\" is missing and does not have an android:defaultValue")
            }
            return SelectCancelReasonFragmentArgs(__subscriberId)
        }
    }
}
