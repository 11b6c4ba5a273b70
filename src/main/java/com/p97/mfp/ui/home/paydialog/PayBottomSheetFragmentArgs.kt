/*
 * Moves the one required Station argument of the pay bottom sheet between a typed object and
 * either a Bundle or a SavedStateHandle. The writers store it under the key "station" and the
 * readers look up that same key, so the four methods must agree on it. Each path checks Station's
 * class at runtime, preferring Parcelable over Serializable, and throws
 * UnsupportedOperationException if it is neither. The readers also reject a missing key or a
 * stored null with IllegalArgumentException.
 */
package com.p97.mfp.ui.home.paydialog

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.stations.data.network.response.gasstation.Station
import java.io.Serializable

data class PayBottomSheetFragmentArgs(
    val station: Station,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a Station that implemented both interfaces would be
        // stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Station::class.java)) {
            result.putParcelable("station", this.station as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Station::class.java)) {
            result.putSerializable("station", this.station as Serializable)
        } else {
            throw UnsupportedOperationException(Station::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Station::class.java)) {
            result.set("station", this.station as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Station::class.java)) {
            result.set("station", this.station as Serializable)
        } else {
            throw UnsupportedOperationException(Station::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Covers the untyped Bundle.get call below, which newer Android releases mark deprecated.
     */
    @Suppress("deprecation")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PayBottomSheetFragmentArgs {
            // Gives the bundle this class's loader so it can resolve Station's class when it
            // unparcels the stored value.
            bundle.setClassLoader(PayBottomSheetFragmentArgs::class.java.classLoader)
            val __station : Station?
            if (bundle.containsKey("station")) {
                if (Parcelable::class.java.isAssignableFrom(Station::class.java) || Serializable::class.java.isAssignableFrom(Station::class.java)) {
                    // A value of some other type under "station" fails this cast with
                    // ClassCastException.
                    __station = bundle.get("station") as Station?
                } else {
                    throw UnsupportedOperationException(Station::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected here, so the returned args
                // never carry a null station.
                if (__station == null) {
                    throw IllegalArgumentException("Argument \"station\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"station\" is missing and does not have an android:defaultValue")
            }
            return PayBottomSheetFragmentArgs(__station)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            PayBottomSheetFragmentArgs {
            val __station : Station?
            if (savedStateHandle.contains("station")) {
                if (Parcelable::class.java.isAssignableFrom(Station::class.java) || Serializable::class.java.isAssignableFrom(Station::class.java)) {
                    __station = savedStateHandle["station"]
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
            return PayBottomSheetFragmentArgs(__station)
        }
    }
}
