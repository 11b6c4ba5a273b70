/*
 * Carries the single required integer argument userPaymentSourceId and converts it to and from a
 * Bundle or a SavedStateHandle, always under the same key. Anything that writes this argument must
 * use the same key string. Reading a bundle or handle without the key throws
 * IllegalArgumentException instead of falling back to a default.
 */
package com.p97.walletui.addfleetcard.success

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AddFleetCardSuccessFragmentArgs(
    val userPaymentSourceId: Int
) : NavArgs {
    /**
     * Writes the id under the key that fromBundle reads, so toBundle followed by fromBundle gives
     * back an equal instance.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("userPaymentSourceId", this.userPaymentSourceId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("userPaymentSourceId", this.userPaymentSourceId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddFleetCardSuccessFragmentArgs {
            // Sets the bundle's class loader before any value is read from it.
            bundle.classLoader = AddFleetCardSuccessFragmentArgs::class.java.classLoader
            val __userPaymentSourceId : Int
            if (bundle.containsKey("userPaymentSourceId")) {
                __userPaymentSourceId = bundle.getInt("userPaymentSourceId")
            } else {
                throw IllegalArgumentException("Required argument \"userPaymentSourceId\" is missing and does not have an android:defaultValue")
            }
            return AddFleetCardSuccessFragmentArgs(__userPaymentSourceId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AddFleetCardSuccessFragmentArgs {
            val __userPaymentSourceId : Int?
            if (savedStateHandle.contains("userPaymentSourceId")) {
                // The key can be present with a null value, because a handle stores nullable
                // objects. An int argument rejects that case separately from a missing key.
                __userPaymentSourceId = savedStateHandle["userPaymentSourceId"]
                if (__userPaymentSourceId == null) {
                    throw IllegalArgumentException("Argument \"userPaymentSourceId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userPaymentSourceId\" is missing and does not have an android:defaultValue")
            }
            return AddFleetCardSuccessFragmentArgs(__userPaymentSourceId)
        }
    }
}
