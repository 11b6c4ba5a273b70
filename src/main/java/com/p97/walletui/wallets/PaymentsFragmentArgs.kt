/*
 * Converts a single boolean navigation argument, intoBottomNav, to and from a Bundle or a
 * SavedStateHandle. The instance methods write it under the "intoBottomNav" key, and the companion
 * factories read it back from that same key. Both readers fall back to false when the key is
 * missing.
 */
package com.p97.walletui.wallets

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PaymentsFragmentArgs(
    val intoBottomNav: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("intoBottomNav", this.intoBottomNav)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["intoBottomNav"] = intoBottomNav
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentsFragmentArgs {
            // Sets the bundle's class loader to this class's own loader before any value is read.
            bundle.classLoader = PaymentsFragmentArgs::class.java.classLoader
            val __intoBottomNav : Boolean
            if (bundle.containsKey("intoBottomNav")) {
                __intoBottomNav = bundle.getBoolean("intoBottomNav")
            } else {
                // A missing key yields false, the same as the constructor default.
                __intoBottomNav = false
            }
            return PaymentsFragmentArgs(__intoBottomNav)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                PaymentsFragmentArgs {
            val __intoBottomNav : Boolean?
            if (savedStateHandle.contains("intoBottomNav")) {
                __intoBottomNav = savedStateHandle["intoBottomNav"]
                // A key that is present but holds null throws IllegalArgumentException instead of
                // defaulting to false.
                if (__intoBottomNav == null) {
                    throw IllegalArgumentException("Argument \"intoBottomNav\" of type boolean does not support null values")
                }
            } else {
                __intoBottomNav = false
            }
            return PaymentsFragmentArgs(__intoBottomNav)
        }
    }
}
