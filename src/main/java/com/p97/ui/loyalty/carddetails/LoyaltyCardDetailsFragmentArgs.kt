/*
 * Holds two string arguments for the loyalty card details screen and moves them between this data
 * class and a Bundle or a SavedStateHandle under the keys "bottomNavMode" and "tab". Both
 * from-methods read each key the same way. A missing key takes the constructor's default, and a
 * key that is present with a null value throws IllegalArgumentException. toBundle and
 * toSavedStateHandle always write both keys, so passing their output back in gives an equal
 * object.
 */
package com.p97.ui.loyalty.carddetails

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * bottomNavMode holds text such as "false" rather than a Boolean; these defaults are repeated in
 * both from-methods, so changing one means changing all three places.
 */
data class LoyaltyCardDetailsFragmentArgs(
    val bottomNavMode: String = "false",
    val tab: String = ""
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("bottomNavMode", this.bottomNavMode)
        __result.putString("tab", this.tab)
        return __result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result["bottomNavMode"] = this.bottomNavMode
        __result["tab"] = this.tab
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoyaltyCardDetailsFragmentArgs {
            // Sets the class loader before reading so the bundle unparcels its contents with this
            // class's loader.
            bundle.classLoader = LoyaltyCardDetailsFragmentArgs::class.java.classLoader
            val __bottomNavMode : String?
            if (bundle.containsKey("bottomNavMode")) {
                __bottomNavMode = bundle.getString("bottomNavMode")
                // Presence and nullness are separate cases: a bundle without "bottomNavMode"
                // yields "false", but one holding the key with a null value is rejected here.
                if (__bottomNavMode == null) {
                    throw IllegalArgumentException("Argument \"bottomNavMode\" is marked as non-null but was passed a null value.")
                }
            } else {
                __bottomNavMode = "false"
            }
            val __tab : String?
            if (bundle.containsKey("tab")) {
                __tab = bundle.getString("tab")
                if (__tab == null) {
                    throw IllegalArgumentException("Argument \"tab\" is marked as non-null but was passed a null value.")
                }
            } else {
                __tab = ""
            }
            return LoyaltyCardDetailsFragmentArgs(bottomNavMode = __bottomNavMode, tab =
	            __tab)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                LoyaltyCardDetailsFragmentArgs {
            val __bottomNavMode : String?
            if (savedStateHandle.contains("bottomNavMode")) {
                __bottomNavMode = savedStateHandle["bottomNavMode"]
                if (__bottomNavMode == null) {
                    throw IllegalArgumentException("Argument \"bottomNavMode\" is marked as non-null but was passed a null value")
                }
            } else {
                __bottomNavMode = "false"
            }
            val __tab : String?
            if (savedStateHandle.contains("tab")) {
                __tab = savedStateHandle["tab"]
                if (__tab == null) {
                    throw IllegalArgumentException("Argument \"tab\" is marked as non-null but was passed a null value")
                }
            } else {
                __tab = ""
            }
            return LoyaltyCardDetailsFragmentArgs(bottomNavMode = __bottomNavMode, tab =
	            __tab)
        }
    }
}
