/*
 * Carries one required integer argument, userPaymentSourceId, and converts it to and from a Bundle
 * or a SavedStateHandle under that same key. Both readers throw IllegalArgumentException when the
 * key is absent, because the argument has no default value.
 */
package com.p97.walletui.addcard.setdefault

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SetDefaultFragmentArgs(
        val userPaymentSourceId: Int
) : NavArgs {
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
        fun fromBundle(bundle: Bundle): SetDefaultFragmentArgs {
            // Sets the class loader before reading, so any parcelled values are unpacked with this
            // module's classes.
            bundle.classLoader = SetDefaultFragmentArgs::class.java.classLoader
            val __userPaymentSourceId : Int
            // getInt would return 0 for a missing key, so presence is checked first to tell
            // absence apart from a real 0.
            if (bundle.containsKey("userPaymentSourceId")) {
                __userPaymentSourceId = bundle.getInt("userPaymentSourceId")
            } else {
                throw IllegalArgumentException("Required argument \"userPaymentSourceId\" is missing and does not have an android:defaultValue")
            }
            return SetDefaultFragmentArgs(__userPaymentSourceId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SetDefaultFragmentArgs {
            val __userPaymentSourceId : Int?
            if (savedStateHandle.contains("userPaymentSourceId")) {
                __userPaymentSourceId = savedStateHandle["userPaymentSourceId"]
                // The key may exist with a null value, and an Int argument rejects that instead of
                // unboxing it.
                if (__userPaymentSourceId == null) {
                    throw IllegalArgumentException("Argument \"userPaymentSourceId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userPaymentSourceId\" is missing and does not have an android:defaultValue")
            }
            return SetDefaultFragmentArgs(__userPaymentSourceId)
        }
    }
}
