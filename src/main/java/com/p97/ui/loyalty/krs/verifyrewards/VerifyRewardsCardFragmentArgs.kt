/*
 * Holds one required boolean navigation argument, openCardDetailsAfterVerify, and converts it to
 * and from a Bundle or a SavedStateHandle. All four methods use the same key string, so a change
 * to it must be made in every one of them. Both read paths throw IllegalArgumentException when the
 * key is absent, because the argument has no default value.
 */
package com.p97.ui.loyalty.krs.verifyrewards

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class VerifyRewardsCardFragmentArgs(
    val openCardDetailsAfterVerify: Boolean
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("openCardDetailsAfterVerify", this.openCardDetailsAfterVerify)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("openCardDetailsAfterVerify", this.openCardDetailsAfterVerify)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerifyRewardsCardFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(VerifyRewardsCardFragmentArgs::class.java.classLoader)
            val __openCardDetailsAfterVerify : Boolean
            // The presence check is needed because getBoolean returns false for a missing key,
            // which could not be told apart from a real false.
            if (bundle.containsKey("openCardDetailsAfterVerify")) {
                __openCardDetailsAfterVerify = bundle.getBoolean("openCardDetailsAfterVerify")
            } else {
                throw IllegalArgumentException("Required argument \"openCardDetailsAfterVerify\" is missing and does not have an android:defaultValue")
            }
            return VerifyRewardsCardFragmentArgs(__openCardDetailsAfterVerify)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                VerifyRewardsCardFragmentArgs {
            val __openCardDetailsAfterVerify : Boolean?
            if (savedStateHandle.contains("openCardDetailsAfterVerify")) {
                __openCardDetailsAfterVerify = savedStateHandle["openCardDetailsAfterVerify"]
                // The key may be present but hold null, and that case is rejected as well.
                if (__openCardDetailsAfterVerify == null) {
                    throw IllegalArgumentException("Argument \"openCardDetailsAfterVerify\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"openCardDetailsAfterVerify\" is missing and does not have an android:defaultValue")
            }
            return VerifyRewardsCardFragmentArgs(__openCardDetailsAfterVerify)
        }
    }
}
