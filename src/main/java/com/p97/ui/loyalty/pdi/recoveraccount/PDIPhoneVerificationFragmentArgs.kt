/*
 * Holds the single e-mail argument of the phone verification screen and copies it to and from a
 * Bundle or SavedStateHandle under the key "email". Reading throws IllegalArgumentException when
 * the key is absent or its value is null; an empty string is accepted.
 */
package com.p97.ui.loyalty.pdi.recoveraccount

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The e-mail whose password is being reset.
 */
data class PDIPhoneVerificationFragmentArgs(
  val email: String
) : NavArgs {
  @Suppress("UNCHECKED_CAST")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("email", this.email)
    return result
  }

  @Suppress("UNCHECKED_CAST")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("email", this.email)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PDIPhoneVerificationFragmentArgs {
      bundle.setClassLoader(PDIPhoneVerificationFragmentArgs::class.java.classLoader)
      val __email : String?
      if (bundle.containsKey("email")) {
        // containsKey is checked first because getString returns null both for a missing key and
        // for a stored null. The two cases get different messages.
        __email = bundle.getString("email")
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      return PDIPhoneVerificationFragmentArgs(__email)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PDIPhoneVerificationFragmentArgs {
      val __email : String?
      if (savedStateHandle.contains("email")) {
        __email = savedStateHandle["email"]
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      return PDIPhoneVerificationFragmentArgs(__email)
    }
  }
}
