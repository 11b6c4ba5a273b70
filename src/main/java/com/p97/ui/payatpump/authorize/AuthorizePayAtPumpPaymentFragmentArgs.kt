/*
 * Holds one navigation argument, a nullable transaction id, and converts it to and from a Bundle
 * or a SavedStateHandle under the key "transactionId". Both readers fall back to an empty string
 * only when the key is absent. A key that is present but holds null yields a null transactionId.
 */
package com.p97.ui.payatpump.authorize

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AuthorizePayAtPumpPaymentFragmentArgs(
    val transactionId: String? = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("transactionId", this.transactionId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("transactionId", this.transactionId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AuthorizePayAtPumpPaymentFragmentArgs {
            // Sets the class loader before reading, so values the bundle holds are deserialized
            // with this module's classes.
            bundle.setClassLoader(AuthorizePayAtPumpPaymentFragmentArgs::class.java.classLoader)
            val __transactionId : String?
            if (bundle.containsKey("transactionId")) {
                __transactionId = bundle.getString("transactionId")
            } else {
                __transactionId = ""
            }
            return AuthorizePayAtPumpPaymentFragmentArgs(__transactionId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AuthorizePayAtPumpPaymentFragmentArgs {
            val __transactionId : String?
            if (savedStateHandle.contains("transactionId")) {
                // A stored null passes through unchanged here, so callers must still handle a null
                // id.
                __transactionId = savedStateHandle["transactionId"]
            } else {
                __transactionId = ""
            }
            return AuthorizePayAtPumpPaymentFragmentArgs(__transactionId)
        }
    }
}
