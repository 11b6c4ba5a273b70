/*
 * Holds a single optional string navigation argument, "navigation", which defaults to "default".
 * It converts to and from a Bundle and a SavedStateHandle under the same key, so either form
 * round-trips.
 */
package com.p97.ui.loyalty.galitt.carddetails

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class GalittCardDetailsFragmentArgs(
    val navigation: String? = "default"
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("navigation", this.navigation)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("navigation", this.navigation)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GalittCardDetailsFragmentArgs {
            // The class loader is set on the bundle before it is read.
            bundle.classLoader = GalittCardDetailsFragmentArgs::class.java.classLoader
            // A missing key yields "default", but a key that is present and holds null yields
            // null. The default therefore applies only when the key is absent.
            val __navigation : String? = if (bundle.containsKey("navigation")) {
                bundle.getString("navigation")
            } else {
                "default"
            }
            return GalittCardDetailsFragmentArgs(__navigation)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GalittCardDetailsFragmentArgs {
            // This follows the same rule as `fromBundle`: only a missing key falls back to
            // "default".
            val __navigation : String? = if (savedStateHandle.contains("navigation")) {
                savedStateHandle["navigation"]
            } else {
                "default"
            }
            return GalittCardDetailsFragmentArgs(__navigation)
        }
    }
}
