/*
 * Carries the pump selection screen's station id and its optional reset flag (false when not
 * given). It writes them into a new Bundle or SavedStateHandle, and reads them back with matching
 * keys and the same default. Both readers require the station id to be present and non-null, and
 * throw IllegalArgumentException otherwise. Only the SavedStateHandle reader also checks the flag
 * for null.
 */
package com.p97.ui.payatpump

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PumpSelectionFragmentArgs(
  val stationId: String,
  val shouldReset: Boolean = false
) : NavArgs {
  /**
   * Always writes both keys, even when shouldReset is still its default false.
   */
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
    fun fromBundle(bundle: Bundle): PumpSelectionFragmentArgs {
      // The class loader must be set before the first get so that the Bundle can resolve its
      // parcelled values.
      bundle.setClassLoader(PumpSelectionFragmentArgs::class.java.classLoader)
      val __stationId : String?
      if (bundle.containsKey("stationId")) {
        __stationId = bundle.getString("stationId")
        // Present but null is a separate failure from a missing key; each case has its own
        // message.
        if (__stationId == null) {
          throw IllegalArgumentException("Argument \"stationId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"stationId\" is missing and does not have an android:defaultValue")
      }
      val __shouldReset : Boolean
      if (bundle.containsKey("shouldReset")) {
        // With the key absent the flag falls back to false, matching the constructor default.
        __shouldReset = bundle.getBoolean("shouldReset")
      } else {
        __shouldReset = false
      }
      return PumpSelectionFragmentArgs(__stationId, __shouldReset)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PumpSelectionFragmentArgs {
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
        // The handle may hold null under "shouldReset", which a non-null Boolean cannot accept.
        if (__shouldReset == null) {
          throw IllegalArgumentException("Argument \"shouldReset\" of type boolean does not support null values")
        }
      } else {
        __shouldReset = false
      }
      return PumpSelectionFragmentArgs(__stationId, __shouldReset)
    }
  }
}
