/*
 * Carries one nullable String navigation argument, tab, and copies it to and from a Bundle or a
 * SavedStateHandle under the key "tab". Reading requires the key to be present, though its value
 * may be null, so a missing key and a null tab are handled differently.
 */
package com.p97.mfp.ui.offers

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OffersFragmentArgs(
        val tab: String?
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // A null tab is still written, so the key exists and fromBundle accepts it.
        result.putString("tab", this.tab)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("tab", this.tab)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OffersFragmentArgs {
            bundle.setClassLoader(OffersFragmentArgs::class.java.classLoader)
            val __tab : String?
            if (bundle.containsKey("tab")) {
                __tab = bundle.getString("tab")
            } else {
                throw IllegalArgumentException("Required argument \"tab\" is missing and does not have an android:defaultValue")
            }
            return OffersFragmentArgs(__tab)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OffersFragmentArgs {
            val __tab : String?
            if (savedStateHandle.contains("tab")) {
                __tab = savedStateHandle["tab"]
            } else {
                throw IllegalArgumentException("Required argument \"tab\" is missing and does not have an android:defaultValue")
            }
            return OffersFragmentArgs(__tab)
        }
    }
}
