/*
 * Holds the single cardId navigation argument for the first enrollment step. It moves that
 * argument to and from a Bundle or a SavedStateHandle under the key "cardId". Both readers require
 * the key to be present, even though its value may be null.
 */
package com.p97.ui.loyalty.paytronix.loyaltylinking.enrollaccount

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PaytronixRegisterCardStep1FragmentArgs(
    val cardId: String?,
) : NavArgs {
    /**
     * cardId is written even when it is null, so fromBundle on the result finds the key and
     * returns the same value.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("cardId", this.cardId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("cardId", this.cardId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaytronixRegisterCardStep1FragmentArgs {
            // The class loader is set before any read, so the bundle's contents are unpacked with
            // this class's loader.
            bundle.classLoader = PaytronixRegisterCardStep1FragmentArgs::class.java.classLoader
            val __cardId : String?
            if (bundle.containsKey("cardId")) {
                __cardId = bundle.getString("cardId")
            } else {
                throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
            }
            return PaytronixRegisterCardStep1FragmentArgs(__cardId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
 PaytronixRegisterCardStep1FragmentArgs {
            val __cardId : String?
            if (savedStateHandle.contains("cardId")) {
                __cardId = savedStateHandle["cardId"]
            } else {
                throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
            }
            return PaytronixRegisterCardStep1FragmentArgs(__cardId)
        }
    }
}
