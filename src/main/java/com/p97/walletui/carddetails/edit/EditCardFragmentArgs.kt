/*
 * Carries the two required arguments of the edit-card screen, a payment source id and the card's
 * last four digits, and converts them to and from a Bundle or a SavedStateHandle under the keys
 * "userPaymentSourceId" and "lastFour". Both from-methods throw IllegalArgumentException when a
 * key is missing or when a value is null, so any instance they return holds both values.
 */
package com.p97.walletui.carddetails.edit

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EditCardFragmentArgs(
  val userPaymentSourceId: Int,
  val lastFour: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("userPaymentSourceId", this.userPaymentSourceId)
    result.putString("lastFour", this.lastFour)
    return result
  }

  /**
   * This writes the same keys that fromSavedStateHandle reads, so reading back this handle gives
   * an instance equal to this one.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("userPaymentSourceId", this.userPaymentSourceId)
    result.set("lastFour", this.lastFour)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditCardFragmentArgs {
      // This sets the bundle's class loader to the one that loaded this class before any value is
      // read.
      bundle.classLoader = EditCardFragmentArgs::class.java.classLoader
      val __userPaymentSourceId : Int
      if (bundle.containsKey("userPaymentSourceId")) {
        // getInt returns 0 for an absent key, so the containsKey check is what tells a missing id
        // apart from a real id of 0.
        __userPaymentSourceId = bundle.getInt("userPaymentSourceId")
      } else {
        throw IllegalArgumentException("Required argument \"userPaymentSourceId\" is missing and does not have an android:defaultValue")
      }
      val __lastFour : String?
      if (bundle.containsKey("lastFour")) {
        // A key can be present and still map to null, so containsKey alone does not guarantee a
        // usable string.
        __lastFour = bundle.getString("lastFour")
        if (__lastFour == null) {
          throw IllegalArgumentException(
              "Argument \"lastFour\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"lastFour\" is missing and does not have an android:defaultValue")
      }
      return EditCardFragmentArgs(__userPaymentSourceId, __lastFour)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditCardFragmentArgs {
      val __userPaymentSourceId : Int?
      if (savedStateHandle.contains("userPaymentSourceId")) {
        // The handle stores boxed values, so a present key can still map to null, which an Int
        // property cannot hold.
        __userPaymentSourceId = savedStateHandle["userPaymentSourceId"]
        if (__userPaymentSourceId == null) {
          throw IllegalArgumentException("Argument \"userPaymentSourceId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userPaymentSourceId\" is missing and does not have an android:defaultValue")
      }
      val __lastFour : String?
      if (savedStateHandle.contains("lastFour")) {
        __lastFour = savedStateHandle["lastFour"]
        if (__lastFour == null) {
          throw IllegalArgumentException("Argument \"lastFour\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"lastFour\" is missing and does not have an android:defaultValue")
      }
      return EditCardFragmentArgs(__userPaymentSourceId, __lastFour)
    }
  }
}
