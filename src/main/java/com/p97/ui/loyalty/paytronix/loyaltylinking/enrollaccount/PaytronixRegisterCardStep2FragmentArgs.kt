/*
 * Carries the RegisterPaytronixCardRequest built in the first registration step to the second,
 * under the key "request", through a Bundle or SavedStateHandle. Writing casts the request to
 * Parcelable and reading casts it back. A missing key or a null value throws
 * IllegalArgumentException, so the second step never starts without a request.
 */
package com.p97.ui.loyalty.paytronix.loyaltylinking.enrollaccount

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.loyalty.data.network.request.RegisterPaytronixCardRequest

/**
 * The registration data of the first step.
 */
data class PaytronixRegisterCardStep2FragmentArgs(
  val request: RegisterPaytronixCardRequest
) : NavArgs {
  @Suppress("UNCHECKED_CAST")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelable("request", this.request as Parcelable)
    return result
  }

  @Suppress("UNCHECKED_CAST")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("request", this.request as Parcelable)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PaytronixRegisterCardStep2FragmentArgs {
      bundle.setClassLoader(PaytronixRegisterCardStep2FragmentArgs::class.java.classLoader)
      val __request : RegisterPaytronixCardRequest?
      if (bundle.containsKey("request")) {
        // Bundle.get returns Any?, and the nullable cast lets a stored null reach the check below
        // instead of failing as a cast. A value of another class throws ClassCastException.
        __request = bundle.get("request") as RegisterPaytronixCardRequest?
        if (__request == null) {
          throw IllegalArgumentException("Argument \"request\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"request\" is missing and does not have an android:defaultValue")
      }
      return PaytronixRegisterCardStep2FragmentArgs(__request)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaytronixRegisterCardStep2FragmentArgs {
      val __request : RegisterPaytronixCardRequest?
      if (savedStateHandle.contains("request")) {
        // The type comes from the declared variable, and no class loader is set on this path.
        __request = savedStateHandle["request"]
        if (__request == null) {
          throw IllegalArgumentException("Argument \"request\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"request\" is missing and does not have an android:defaultValue")
      }
      return PaytronixRegisterCardStep2FragmentArgs(__request)
    }
  }
}
