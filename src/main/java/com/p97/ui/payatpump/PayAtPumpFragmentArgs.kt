/*
 * Holds the pay-at-pump screen's arguments: a required station id, and a reset flag that defaults
 * to false. It converts them to and from a Bundle or a SavedStateHandle under the keys "stationId"
 * and "shouldReset". Writers and readers must agree on these keys so that a round trip yields an
 * equal data object. Reading throws IllegalArgumentException as soon as the station id is absent
 * or null.
 */
package com.p97.ui.payatpump

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PayAtPumpFragmentArgs(
  val stationId: String,
  val shouldReset: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("stationId", this.stationId)
    result.putBoolean("shouldReset", this.shouldReset)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("stationId", this.stationId)
    result.set("shouldReset", this.shouldReset)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PayAtPumpFragmentArgs {
      // The class loader is set before any read so that the Bundle can unparcel its contents with
      // this app's classes.
      bundle.setClassLoader(PayAtPumpFragmentArgs::class.java.classLoader)
      val __stationId : String?
      if (bundle.containsKey("stationId")) {
        __stationId = bundle.getString("stationId")
        // containsKey can be true while the stored value is null, so that case is rejected on its
        // own.
        if (__stationId == null) {
          throw IllegalArgumentException("Argument \"stationId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"stationId\" is missing and does not have an android:defaultValue")
      }
      val __shouldReset : Boolean
      if (bundle.containsKey("shouldReset")) {
        // getBoolean cannot return null, so a missing key and a stored false both end up as false
        // without a null check.
        __shouldReset = bundle.getBoolean("shouldReset")
      } else {
        __shouldReset = false
      }
      return PayAtPumpFragmentArgs(__stationId, __shouldReset)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PayAtPumpFragmentArgs {
      val __stationId : String?
      if (savedStateHandle.contains("stationId")) {
        __stationId = savedStateHandle["stationId"]
        if (__stationId == null) {
          throw IllegalArgumentException("Argument \"stationId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"stationId\" is missing and does not have an android:defaultValue")
      }
      val __shouldReset : Boolean?
      if (savedStateHandle.contains("shouldReset")) {
        __shouldReset = savedStateHandle["shouldReset"]
        // A SavedStateHandle can store an explicit null under the key, so a present but null flag
        // is rejected rather than read as false.
        if (__shouldReset == null) {
          throw IllegalArgumentException("Argument \"shouldReset\" of type boolean does not support null values")
        }
      } else {
        __shouldReset = false
      }
      return PayAtPumpFragmentArgs(__stationId, __shouldReset)
    }
  }
}
