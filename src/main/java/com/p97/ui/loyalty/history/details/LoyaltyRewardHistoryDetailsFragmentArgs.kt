/*
 * Carries the three string arguments of the reward history details screen and converts them to and
 * from a Bundle or a SavedStateHandle under the same keys. The sending side builds an instance
 * directly and calls toBundle or toSavedStateHandle, and the receiving side rebuilds it with
 * fromBundle or fromSavedStateHandle. Both readers check transactionId, then cardNumber, then
 * type. They throw IllegalArgumentException at the first key that is absent or holds null, so no
 * instance is built with a value missing.
 */
package com.p97.ui.loyalty.history.details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LoyaltyRewardHistoryDetailsFragmentArgs(
  val transactionId: String,
  val cardNumber: String,
  val type: String
) : NavArgs {
  /**
   * These key strings must match the ones fromBundle reads; renaming a key on one side alone makes
   * fromBundle throw for that argument.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("transactionId", this.transactionId)
    result.putString("cardNumber", this.cardNumber)
    result.putString("type", this.type)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("transactionId", this.transactionId)
    result.set("cardNumber", this.cardNumber)
    result.set("type", this.type)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LoyaltyRewardHistoryDetailsFragmentArgs {
      // Gives the Bundle this class's loader before any value is read from it.
      bundle.setClassLoader(LoyaltyRewardHistoryDetailsFragmentArgs::class.java.classLoader)
      val __transactionId : String?
      if (bundle.containsKey("transactionId")) {
        __transactionId = bundle.getString("transactionId")
        if (__transactionId == null) {
          throw IllegalArgumentException("Argument \"transactionId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transactionId\" is missing and does not have an android:defaultValue")
      }
      val __cardNumber : String?
      if (bundle.containsKey("cardNumber")) {
        __cardNumber = bundle.getString("cardNumber")
        if (__cardNumber == null) {
          throw IllegalArgumentException("Argument \"cardNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cardNumber\" is missing and does not have an android:defaultValue")
      }
      val __type : String?
      if (bundle.containsKey("type")) {
        __type = bundle.getString("type")
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      // All three values are non-null here, because every branch that could leave one null has
      // already thrown.
      return LoyaltyRewardHistoryDetailsFragmentArgs(__transactionId, __cardNumber, __type)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        LoyaltyRewardHistoryDetailsFragmentArgs {
      // Reads the same keys in the same order as fromBundle, so a handle made by
      // toSavedStateHandle turns back into an equal instance.
      val __transactionId : String?
      if (savedStateHandle.contains("transactionId")) {
        __transactionId = savedStateHandle["transactionId"]
        if (__transactionId == null) {
          throw IllegalArgumentException("Argument \"transactionId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transactionId\" is missing and does not have an android:defaultValue")
      }
      val __cardNumber : String?
      if (savedStateHandle.contains("cardNumber")) {
        __cardNumber = savedStateHandle["cardNumber"]
        if (__cardNumber == null) {
          throw IllegalArgumentException("Argument \"cardNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cardNumber\" is missing and does not have an android:defaultValue")
      }
      val __type : String?
      if (savedStateHandle.contains("type")) {
        __type = savedStateHandle["type"]
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      return LoyaltyRewardHistoryDetailsFragmentArgs(__transactionId, __cardNumber, __type)
    }
  }
}
