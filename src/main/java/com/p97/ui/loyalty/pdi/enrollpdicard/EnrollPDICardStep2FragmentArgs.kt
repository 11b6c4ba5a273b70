/*
 * Carries the RegisterLoyaltyRequest from the first PDI enrollment step under the key "request".
 * It writes the request into a Bundle or SavedStateHandle as a Parcelable and reads it back with a
 * cast. Reading throws IllegalArgumentException when the key is absent or holds null, because the
 * argument has no default.
 */
package com.p97.ui.loyalty.pdi.enrollpdicard

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.loyalty.data.network.request.pdi.RegisterLoyaltyRequest

/**
 * The enrollment data of the first step.
 */
data class EnrollPDICardStep2FragmentArgs(
  val request: RegisterLoyaltyRequest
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
    fun fromBundle(bundle: Bundle): EnrollPDICardStep2FragmentArgs {
      // Setting the class loader lets the Bundle unparcel the request class from this module.
      bundle.setClassLoader(EnrollPDICardStep2FragmentArgs::class.java.classLoader)
      val __request : RegisterLoyaltyRequest?
      if (bundle.containsKey("request")) {
        // The nullable cast sends a stored null to the check below. A value of another class
        // throws ClassCastException instead.
        __request = bundle.get("request") as RegisterLoyaltyRequest?
        if (__request == null) {
          throw IllegalArgumentException("Argument \"request\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"request\" is missing and does not have an android:defaultValue")
      }
      return EnrollPDICardStep2FragmentArgs(__request)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EnrollPDICardStep2FragmentArgs {
      val __request : RegisterLoyaltyRequest?
      if (savedStateHandle.contains("request")) {
        // Unlike fromBundle, this path sets no class loader, and the type comes from the declared
        // variable.
        __request = savedStateHandle["request"]
        if (__request == null) {
          throw IllegalArgumentException("Argument \"request\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"request\" is missing and does not have an android:defaultValue")
      }
      return EnrollPDICardStep2FragmentArgs(__request)
    }
  }
}
