/*
 * Carries the email address passed to the email code confirmation screen and rebuilds it from a
 * navigation Bundle.
 */
package com.p97.uiuserprofile.personalinfo

import android.os.Bundle
import androidx.navigation.NavArgs

data class ConfirmEmailCodeFragmentArgs(
  val email: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ConfirmEmailCodeFragmentArgs {
      bundle.setClassLoader(ConfirmEmailCodeFragmentArgs::class.java.classLoader)
      // A missing key and a null value both fail with IllegalArgumentException, so email is never
      // null.
      if (!bundle.containsKey("email")) {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      val __email : String = bundle.getString("email")
          ?: throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
      return ConfirmEmailCodeFragmentArgs(__email)
    }
  }
}
