/*
 * Holds the verification screen's three navigation arguments and converts them to and from a
 * Bundle or a SavedStateHandle under the keys phoneNumber, isEmailVerification and email. Only
 * phoneNumber is required. When their key is absent, both readers fall back to false and null for
 * the other two. The key strings must match across all four methods, or a round trip loses values.
 */
package com.p97.uiuserprofile.personalinfo

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SmsVerificationFragmentArgs(
  val phoneNumber: String,
  val isEmailVerification: Boolean = false,
  val email: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("phoneNumber", this.phoneNumber)
    result.putBoolean("isEmailVerification", this.isEmailVerification)
    // A null email is still written, so the key exists and reads back as null.
    result.putString("email", this.email)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("phoneNumber", this.phoneNumber)
    result.set("isEmailVerification", this.isEmailVerification)
    result.set("email", this.email)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SmsVerificationFragmentArgs {
      // Setting the class loader before any read lets the Bundle unparcel its contents with this
      // class's loader.
      bundle.setClassLoader(SmsVerificationFragmentArgs::class.java.classLoader)
      val __phoneNumber : String?
      if (bundle.containsKey("phoneNumber")) {
        __phoneNumber = bundle.getString("phoneNumber")
        if (__phoneNumber == null) {
          throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
      }
      val __isEmailVerification : Boolean
      if (bundle.containsKey("isEmailVerification")) {
        // getBoolean returns a primitive, so no null check is needed here, unlike the
        // SavedStateHandle path.
        __isEmailVerification = bundle.getBoolean("isEmailVerification")
      } else {
        __isEmailVerification = false
      }
      val __email : String?
      if (bundle.containsKey("email")) {
        __email = bundle.getString("email")
      } else {
        __email = null
      }
      return SmsVerificationFragmentArgs(__phoneNumber, __isEmailVerification, __email)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SmsVerificationFragmentArgs {
      val __phoneNumber : String?
      if (savedStateHandle.contains("phoneNumber")) {
        __phoneNumber = savedStateHandle["phoneNumber"]
        if (__phoneNumber == null) {
          throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
      }
      val __isEmailVerification : Boolean?
      if (savedStateHandle.contains("isEmailVerification")) {
        // A SavedStateHandle can hold a null Boolean, which is rejected; only a missing key falls
        // back to false.
        __isEmailVerification = savedStateHandle["isEmailVerification"]
        if (__isEmailVerification == null) {
          throw IllegalArgumentException("Argument \"isEmailVerification\" of type boolean does not support null values")
        }
      } else {
        __isEmailVerification = false
      }
      val __email : String?
      if (savedStateHandle.contains("email")) {
        __email = savedStateHandle["email"]
      } else {
        __email = null
      }
      return SmsVerificationFragmentArgs(__phoneNumber, __isEmailVerification, __email)
    }
  }
}
