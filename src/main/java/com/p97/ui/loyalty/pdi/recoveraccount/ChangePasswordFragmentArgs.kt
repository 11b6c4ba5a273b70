/*
 * Holds the e-mail and security code for the change-password screen and moves them to and from a
 * Bundle or SavedStateHandle under the keys "email" and "securityCode". Both are required and
 * non-null. Reading checks email first, then the code, and throws IllegalArgumentException on the
 * first one that is missing or null. A bundle lacking both therefore reports only the email. An
 * empty string passes, since only presence and null are checked.
 */
package com.p97.ui.loyalty.pdi.recoveraccount

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The e-mail and the code that allow the new password.
 */
data class ChangePasswordFragmentArgs(
  val email: String,
  val securityCode: String
) : NavArgs {
  @Suppress("UNCHECKED_CAST")
  fun toBundle(): Bundle {
    val result = Bundle()
    // These are the same two keys that PDIPhoneVerificationFragmentDirections writes for its
    // action, so renaming a key on one side breaks reading on the other.
    result.putString("email", this.email)
    result.putString("securityCode", this.securityCode)
    return result
  }

  @Suppress("UNCHECKED_CAST")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("email", this.email)
    result.set("securityCode", this.securityCode)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChangePasswordFragmentArgs {
      bundle.setClassLoader(ChangePasswordFragmentArgs::class.java.classLoader)
      val __email : String?
      if (bundle.containsKey("email")) {
        // getString returns null both for an absent key and for a stored null. The containsKey
        // check above separates the two cases, so each gets its own message.
        __email = bundle.getString("email")
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      val __securityCode : String?
      if (bundle.containsKey("securityCode")) {
        __securityCode = bundle.getString("securityCode")
        if (__securityCode == null) {
          throw IllegalArgumentException("Argument \"securityCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"securityCode\" is missing and does not have an android:defaultValue")
      }
      return ChangePasswordFragmentArgs(__email, __securityCode)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChangePasswordFragmentArgs {
      val __email : String?
      if (savedStateHandle.contains("email")) {
        // On this path the String type comes from the declared variable, and no class loader is
        // set.
        __email = savedStateHandle["email"]
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      val __securityCode : String?
      if (savedStateHandle.contains("securityCode")) {
        __securityCode = savedStateHandle["securityCode"]
        if (__securityCode == null) {
          throw IllegalArgumentException("Argument \"securityCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"securityCode\" is missing and does not have an android:defaultValue")
      }
      return ChangePasswordFragmentArgs(__email, __securityCode)
    }
  }
}
