/*
 * Carries the single integer argument userPaymentSourceId for the card details screen and converts
 * it to and from a Bundle or a SavedStateHandle under the same key. Both read paths throw
 * IllegalArgumentException when the key is missing, so a caller must always supply the id.
 */
package com.p97.walletui.sva.details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SvaCardDetailsFragmentArgs(
    val userPaymentSourceId: Int
) : NavArgs {
    /**
     * Builds a new Bundle holding only the id, which fromBundle can read back into an equal
     * instance.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("userPaymentSourceId", this.userPaymentSourceId)
        return result
    }

    /**
     * Writes the id into a new SavedStateHandle, so that fromSavedStateHandle can restore it.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("userPaymentSourceId", this.userPaymentSourceId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SvaCardDetailsFragmentArgs {
            // Sets the class loader on the incoming bundle before reading from it.
            bundle.classLoader = SvaCardDetailsFragmentArgs::class.java.classLoader
            val __userPaymentSourceId : Int
            // An Int has no null or default here, so a missing key fails instead of becoming 0.
            if (bundle.containsKey("userPaymentSourceId")) {
                __userPaymentSourceId = bundle.getInt("userPaymentSourceId")
            } else {
                throw IllegalArgumentException("Required argument \"userPaymentSourceId\" is missing and does not have an android:defaultValue")
            }
            return SvaCardDetailsFragmentArgs(__userPaymentSourceId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SvaCardDetailsFragmentArgs {
            val __userPaymentSourceId : Int?
            if (savedStateHandle.contains("userPaymentSourceId")) {
                __userPaymentSourceId = savedStateHandle["userPaymentSourceId"]
                // The key can be present with a null value, which an Int argument cannot hold, so
                // this is rejected separately from a missing key.
                if (__userPaymentSourceId == null) {
                    throw IllegalArgumentException("Argument \"userPaymentSourceId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userPaymentSourceId\" is missing and does not have an android:defaultValue")
            }
            return SvaCardDetailsFragmentArgs(__userPaymentSourceId)
        }
    }
}
