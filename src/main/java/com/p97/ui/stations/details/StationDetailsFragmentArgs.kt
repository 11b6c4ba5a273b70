/*
 * Holds the arguments for the station details screen: a required Station, a required
 * showStationName flag and hideSelectStoreButton, which defaults to false. The arguments convert
 * to and from a Bundle or a SavedStateHandle under the keys "station", "showStationName" and
 * "hideSelectStoreButton", and each from function reverses its matching to function. Station must
 * implement Parcelable or Serializable, otherwise every conversion throws
 * UnsupportedOperationException. Reading throws IllegalArgumentException when a required key is
 * missing or a present value is null.
 */
package com.p97.ui.stations.details

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.stations.data.network.response.gasstation.Station
import java.io.Serializable

data class StationDetailsFragmentArgs(
    val station: Station,
    val showStationName: Boolean,
    val hideSelectStoreButton: Boolean = false
) : NavArgs {
    /**
     * The Station is stored as Parcelable when its class implements it, else as Serializable. The
     * booleans are stored under their own keys, which fromSavedStateHandle reads back.
     */
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().also {
        if (Parcelable::class.java.isAssignableFrom(Station::class.java)) {
            it.set("station", this.station as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Station::class.java)) {
            it.set("station", this.station as Serializable)
        } else {
            throw UnsupportedOperationException(Station::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        it.set("hideSelectStoreButton", this.hideSelectStoreButton)
        it.set("showStationName", this.showStationName)
    }

    /**
     * Uses the same keys and Station branching as toSavedStateHandle, so fromBundle can rebuild an
     * equal instance.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Station::class.java)) {
            result.putParcelable("station", this.station as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Station::class.java)) {
            result.putSerializable("station", this.station as Serializable)
        } else {
            throw UnsupportedOperationException(Station::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("hideSelectStoreButton", this.hideSelectStoreButton)
        result.putBoolean("showStationName", this.showStationName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StationDetailsFragmentArgs {
            // Points unparcelling at this class's loader so that bundle.get can recreate the app's
            // Station class rather than relying on the Bundle's default loader.
            bundle.classLoader = StationDetailsFragmentArgs::class.java.classLoader
            val __station : Station?
            if (bundle.containsKey("station")) {
                if (Parcelable::class.java.isAssignableFrom(Station::class.java) ||
                    Serializable::class.java.isAssignableFrom(Station::class.java)) {
                    // The cast accepts null but throws ClassCastException if a value of another
                    // type was stored under "station".
                    __station = bundle.get("station") as Station?
                } else {
                    throw UnsupportedOperationException(Station::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key being present is not enough: an explicit null is rejected the same way a
                // missing key is.
                if (__station == null) {
                    throw IllegalArgumentException("Argument \"station\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"station\" is missing and does not have an android:defaultValue")
            }
            val __hideSelectStoreButton : Boolean
            // A missing key falls back to false, matching the constructor default. For example, a
            // Bundle with only station and showStationName=true yields (station, true, false).
            if (bundle.containsKey("hideSelectStoreButton")) {
                __hideSelectStoreButton = bundle.getBoolean("hideSelectStoreButton")
            } else {
                __hideSelectStoreButton = false
            }
            val __showStationName : Boolean
            // Unlike hideSelectStoreButton, this flag has no fallback and must be present.
            if (bundle.containsKey("showStationName")) {
                __showStationName = bundle.getBoolean("showStationName")
            } else {
                throw IllegalArgumentException("Required argument \"showStationName\" is missing and does not have an android:defaultValue")
            }
            return StationDetailsFragmentArgs(__station, __showStationName, __hideSelectStoreButton)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StationDetailsFragmentArgs {
            val __station : Station?
            if (savedStateHandle.contains("station")) {
                if (Parcelable::class.java.isAssignableFrom(Station::class.java) ||
                    Serializable::class.java.isAssignableFrom(Station::class.java)) {
                    __station = savedStateHandle.get<Station?>("station")
                } else {
                    throw UnsupportedOperationException(Station::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__station == null) {
                    throw IllegalArgumentException("Argument \"station\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"station\" is missing and does not have an android:defaultValue")
            }
            val __hideSelectStoreButton : Boolean?
            if (savedStateHandle.contains("hideSelectStoreButton")) {
                // A present key holding null throws, whereas an absent key gives false. For
                // example, contains=true with value null leads to IllegalArgumentException, not
                // the default.
                __hideSelectStoreButton = savedStateHandle.get<Boolean?>("hideSelectStoreButton")
                if (__hideSelectStoreButton == null) {
                    throw IllegalArgumentException("Argument \"hideSelectStoreButton\" of type boolean does not support null values")
                }
            } else {
                __hideSelectStoreButton = false
            }
            val __showStationName : Boolean?
            if (savedStateHandle.contains("showStationName")) {
                __showStationName = savedStateHandle.get<Boolean?>("showStationName")
                if (__showStationName == null) {
                    throw IllegalArgumentException("Argument \"showStationName\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"showStationName\" is missing and does not have an android:defaultValue")
            }
            // The constructor order is station, showStationName, then hideSelectStoreButton, which
            // differs from the order the values were read.
            return StationDetailsFragmentArgs(__station, __showStationName, __hideSelectStoreButton)
        }
    }
}
