/*
 * Holds step 3's arguments and converts them to and from a Bundle; fromBundle rejects a bundle
 * that lacks either key or holds a null user name.
 */
package com.p97.ui.fis.account.forgot.password

import android.os.Bundle
import androidx.navigation.NavArgs

data class FisForgotPasswordStep3FragmentArgs(
  val userName: String,
  val profileId: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("userName", this.userName)
    result.putInt("profileId", this.profileId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FisForgotPasswordStep3FragmentArgs {
      // Set before any read so that values unparcelled from the bundle resolve against this
      // module's classes.
      bundle.setClassLoader(FisForgotPasswordStep3FragmentArgs::class.java.classLoader)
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
      // containsKey is checked because getInt returns 0 for a missing key, which would otherwise
      // pass as a profile id.
      if (bundle.containsKey("profileId")) {
        __profileId = bundle.getInt("profileId")
      } else {
        throw IllegalArgumentException("Required argument \"profileId\" is missing and does not have an android:defaultValue")
      }
      return FisForgotPasswordStep3FragmentArgs(__userName, __profileId)
    }
  }
}
