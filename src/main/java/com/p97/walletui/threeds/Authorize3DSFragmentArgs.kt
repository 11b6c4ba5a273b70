/*
 * Holds the two navigation arguments of the 3-D Secure authorization screen, a payment type string
 * and an isOutside flag, and converts them to and from a Bundle or a SavedStateHandle under the
 * keys "paymentType" and "isOutside". The to- methods write both keys. The from- methods read them
 * back and throw IllegalArgumentException when a key is absent or holds null. Because this is a
 * data class, a round trip through either container gives an instance equal to the one written.
 */
package com.p97.walletui.threeds

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class Authorize3DSFragmentArgs(
  val paymentType: String,
  val isOutside: Boolean
) : NavArgs {
  /**
   * The keys written here must match the ones fromBundle reads; renaming only one side breaks the
   * round trip.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("paymentType", this.paymentType)
    result.putBoolean("isOutside", this.isOutside)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["paymentType"] = this.paymentType
    result["isOutside"] = this.isOutside
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): Authorize3DSFragmentArgs {
      // Sets the bundle's class loader before any value is read, so stored values are unparcelled
      // with this class's loader.
      bundle.classLoader = Authorize3DSFragmentArgs::class.java.classLoader
      val __paymentType : String?
      if (bundle.containsKey("paymentType")) {
        __paymentType = bundle.getString("paymentType")
        // containsKey has already passed, so a null here means the key was stored with an explicit
        // null value.
        if (__paymentType == null) {
          throw IllegalArgumentException("Argument \"paymentType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"paymentType\" is missing and does not have an android:defaultValue")
      }
      val __isOutside : Boolean
      if (bundle.containsKey("isOutside")) {
        // The key is known to be present here, so getBoolean's false default never stands in for a
        // missing flag.
        __isOutside = bundle.getBoolean("isOutside")
      } else {
        throw IllegalArgumentException("Required argument \"isOutside\" is missing and does not have an android:defaultValue")
      }
      return Authorize3DSFragmentArgs(__paymentType, __isOutside)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): Authorize3DSFragmentArgs {
      val __paymentType : String?
      if (savedStateHandle.contains("paymentType")) {
        __paymentType = savedStateHandle["paymentType"]
        if (__paymentType == null) {
          throw IllegalArgumentException("Argument \"paymentType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"paymentType\" is missing and does not have an android:defaultValue")
      }
      // SavedStateHandle returns the flag as a nullable Boolean, so unlike the Bundle path a
      // present key can still hold null and must be rejected.
      val __isOutside : Boolean?
      if (savedStateHandle.contains("isOutside")) {
        __isOutside = savedStateHandle["isOutside"]
        if (__isOutside == null) {
          throw IllegalArgumentException("Argument \"isOutside\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isOutside\" is missing and does not have an android:defaultValue")
      }
      return Authorize3DSFragmentArgs(__paymentType, __isOutside)
    }
  }
}
