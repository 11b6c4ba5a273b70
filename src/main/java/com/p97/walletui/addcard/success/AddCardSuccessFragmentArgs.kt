/*
 * Holds the one required integer argument of the card-added screen under the key
 * "userPaymentSourceId". It converts that argument to and from a Bundle or a SavedStateHandle. The
 * from* factories are the reading side, and each throws IllegalArgumentException rather than
 * falling back to a default when the value is absent.
 */
package com.p97.walletui.addcard.success

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class AddCardSuccessFragmentArgs(
  public val userPaymentSourceId: Int
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("userPaymentSourceId", this.userPaymentSourceId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("userPaymentSourceId", this.userPaymentSourceId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AddCardSuccessFragmentArgs {
      bundle.setClassLoader(AddCardSuccessFragmentArgs::class.java.classLoader)
      val __userPaymentSourceId : Int
      // The key is checked first because getInt returns 0 for a missing key, and that 0 would look
      // like a real id.
      if (bundle.containsKey("userPaymentSourceId")) {
        __userPaymentSourceId = bundle.getInt("userPaymentSourceId")
      } else {
        throw IllegalArgumentException("Required argument \"userPaymentSourceId\" is missing and does not have an android:defaultValue")
      }
      return AddCardSuccessFragmentArgs(__userPaymentSourceId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddCardSuccessFragmentArgs {
      val __userPaymentSourceId : Int?
      if (savedStateHandle.contains("userPaymentSourceId")) {
        __userPaymentSourceId = savedStateHandle["userPaymentSourceId"]
        // A handle can hold the key with a null value, which an Int argument cannot take.
        if (__userPaymentSourceId == null) {
          throw IllegalArgumentException("Argument \"userPaymentSourceId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userPaymentSourceId\" is missing and does not have an android:defaultValue")
      }
      // Here the value is known to be non-null, so it is passed on as a plain Int.
      return AddCardSuccessFragmentArgs(__userPaymentSourceId)
    }
  }
}
