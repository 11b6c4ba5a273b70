/*
 * Carries the single required userName argument of the expired-login screen to and from a Bundle.
 * Both directions use the key "userName", so a round trip yields an equal object.
 */
package com.p97.ui.fis.expired

import android.os.Bundle
import androidx.navigation.NavArgs

data class FisExpiredLoginFragmentArgs(
  val userName: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("userName", this.userName)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FisExpiredLoginFragmentArgs {
      // Sets this class's loader on the bundle before any value is read from it.
      bundle.setClassLoader(FisExpiredLoginFragmentArgs::class.java.classLoader)
      val __userName : String?
      if (bundle.containsKey("userName")) {
        __userName = bundle.getString("userName")
        if (__userName == null) {
          throw IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userName\" is missing and does not have an android:defaultValue")
      }
      return FisExpiredLoginFragmentArgs(__userName)
    }
  }
}
