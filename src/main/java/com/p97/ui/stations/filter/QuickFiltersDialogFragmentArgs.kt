/*
 * Carries the dialog's three flags and converts them to and from a Bundle or a SavedStateHandle
 * under fixed string keys. toBundle and toSavedStateHandle write all three keys. fromBundle and
 * fromSavedStateHandle read them back and throw IllegalArgumentException as soon as any key is
 * absent, because no flag has a default. navArgs() in the dialog builds an instance from the
 * fragment's arguments Bundle. The key strings must match across all four methods, so renaming one
 * means changing every place it appears.
 */
package com.p97.ui.stations.filter

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class QuickFiltersDialogFragmentArgs(
    public val showFuelFilters: Boolean,
    public val showServiceFilters: Boolean,
    public val showStationBrands: Boolean,
) : NavArgs {
    /**
     * Writes every flag, so the result always passes fromBundle; for example, (true, false, true)
     * round-trips to an equal data-class instance.
     */
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("showFuelFilters", this.showFuelFilters)
        result.putBoolean("showServiceFilters", this.showServiceFilters)
        result.putBoolean("showStationBrands", this.showStationBrands)
        return result
    }

    /**
     * Uses the same keys as toBundle, so a handle built here can be turned back into these args
     * with fromSavedStateHandle.
     */
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["showFuelFilters"] = this.showFuelFilters
        result["showServiceFilters"] = this.showServiceFilters
        result["showStationBrands"] = this.showStationBrands
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): QuickFiltersDialogFragmentArgs {
            bundle.setClassLoader(QuickFiltersDialogFragmentArgs::class.java.classLoader)
            // The key is checked before reading because getBoolean returns false for a missing
            // key, which would look the same as a real false.
            val __showFuelFilters : Boolean?
            if (bundle.containsKey("showFuelFilters")) {
                __showFuelFilters = bundle.getBoolean("showFuelFilters")
            } else {
                throw IllegalArgumentException("Required argument \"showFuelFilters\" is missing and does not have an android:defaultValue")
            }
            val __showServiceFilters : Boolean?
            if (bundle.containsKey("showServiceFilters")) {
                __showServiceFilters = bundle.getBoolean("showServiceFilters")
            } else {
                throw IllegalArgumentException("Required argument \"showServiceFilters\" is missing and does not have an android:defaultValue")
            }
            val __showStationBrands : Boolean?
            if (bundle.containsKey("showStationBrands")) {
                __showStationBrands = bundle.getBoolean("showStationBrands")
            } else {
                throw IllegalArgumentException("Required argument \"showStationBrands\" is missing and does not have an android:defaultValue")
            }
            // This line is reached only when all three keys were present; each local was assigned
            // a non-null Boolean, so it can be passed to the non-null constructor parameters.
            return QuickFiltersDialogFragmentArgs(__showFuelFilters, __showServiceFilters,
                    __showStationBrands)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                QuickFiltersDialogFragmentArgs {
            val __showFuelFilters : Boolean?
            if (savedStateHandle.contains("showFuelFilters")) {
                __showFuelFilters = savedStateHandle["showFuelFilters"]
                // A lookup on the handle yields null both for a stored null and for a value that
                // is not a Boolean, so a present key with such a value is rejected separately from
                // a missing key.
                if (__showFuelFilters == null) {
                    throw IllegalArgumentException("Argument \"showFuelFilters\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"showFuelFilters\" is missing and does not have an android:defaultValue")
            }
            val __showServiceFilters : Boolean?
            if (savedStateHandle.contains("showServiceFilters")) {
                __showServiceFilters = savedStateHandle["showServiceFilters"]
                if (__showServiceFilters == null) {
                    throw IllegalArgumentException("Argument \"showServiceFilters\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"showServiceFilters\" is missing and does not have an android:defaultValue")
            }
            val __showStationBrands : Boolean?
            if (savedStateHandle.contains("showStationBrands")) {
                __showStationBrands = savedStateHandle["showStationBrands"]
                if (__showStationBrands == null) {
                    throw IllegalArgumentException("Argument \"showStationBrands\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"showStationBrands\" is missing and does not have an android:defaultValue")
            }
            return QuickFiltersDialogFragmentArgs(__showFuelFilters, __showServiceFilters,
                    __showStationBrands)
        }
    }
}
