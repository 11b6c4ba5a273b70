/*
 * Holds the last forgot-password step's arguments, user name, profile id and temporary password,
 * and moves them to and from a Bundle; fromBundle accepts a bundle only when all three keys are
 * present and neither string is null.
 */
package com.p97.ui.fis.account.forgot.password

import android.os.Bundle
import androidx.navigation.NavArgs

data class FisForgotPasswordStep5FragmentArgs(
  val userName: String,
  val profileId: Int,
  val tempPassword: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("userName", this.userName)
    result.putInt("profileId", this.profileId)
    result.putString("tempPassword", this.tempPassword)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FisForgotPasswordStep5FragmentArgs {
      // Set before reading so that any parcelled values in the bundle load with this class's
      // loader.
      bundle.setClassLoader(FisForgotPasswordStep5FragmentArgs::class.java.classLoader)
      val __userName : String?
      if (bundle.containsKey("userName")) {
        __userName = bundle.getString("userName")
        if (__userName == null) {
          throw IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userName\" is missing and does not have an android:defaultValue")
      }
      val __profileId : Int
      if (bundle.containsKey("profileId")) {
        __profileId = bundle.getInt("profileId")
      } else {
        throw IllegalArgumentException("Required argument \"profileId\" is missing and does not have an android:defaultValue")
      }
      // A present key holding null is rejected just like a missing key, only with a different
      // message, so callers must pass a real string.
      val __tempPassword : String?
      if (bundle.containsKey("tempPassword")) {
        __tempPassword = bundle.getString("tempPassword")
        if (__tempPassword == null) {
          throw IllegalArgumentException("Argument \"tempPassword\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tempPassword\" is missing and does not have an android:defaultValue")
      }
      return FisForgotPasswordStep5FragmentArgs(__userName, __profileId, __tempPassword)
    }
  }
}
