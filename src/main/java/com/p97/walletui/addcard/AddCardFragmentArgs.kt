/*
 * Carries the add-card screen's single optional argument, cardType, between a navigation Bundle
 * and a SavedStateHandle. toBundle and toSavedStateHandle write it under the key "cardType", and
 * the two companion factories read it back, so the key must match on both sides.
 */
package com.p97.walletui.addcard

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AddCardFragmentArgs(
    val cardType: String? = "null"
) : NavArgs {
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("cardType", this.cardType)
        return __result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result.set("cardType", this.cardType)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddCardFragmentArgs {
            bundle.classLoader = AddCardFragmentArgs::class.java.classLoader
            val __cardType : String?
            if (bundle.containsKey("cardType")) {
                __cardType = bundle.getString("cardType")
            } else {
                // A missing key gives the four-character text "null", not a Kotlin null. A key
                // that is present but holds null still yields null.
                __cardType = "null"
            }
            return AddCardFragmentArgs(
                cardType = __cardType
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddCardFragmentArgs {
            val __cardType : String?
            if (savedStateHandle.contains("cardType")) {
                __cardType = savedStateHandle.get<String?>("cardType")
            } else {
                __cardType = "null"
            }
            return AddCardFragmentArgs(
                cardType = __cardType
            )
        }
    }
}
