/*
 * Wraps step 1's optional card number; the key must be present in the bundle, but its value may be
 * null.
 */
package com.p97.ui.fis.account.signup

import android.os.Bundle
import androidx.navigation.NavArgs

data class FisSignUpStep1FragmentArgs(
  val cardNumber: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("cardNumber", this.cardNumber)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FisSignUpStep1FragmentArgs {
      bundle.setClassLoader(FisSignUpStep1FragmentArgs::class.java.classLoader)
      val __cardNumber : String?
      if (bundle.containsKey("cardNumber")) {
        // No null check follows because cardNumber is nullable; CheckFisAccountExistenceFragment
        // passes null here.
        __cardNumber = bundle.getString("cardNumber")
      } else {
        throw IllegalArgumentException("Required argument \"cardNumber\" is missing and does not have an android:defaultValue")
      }
      return FisSignUpStep1FragmentArgs(__cardNumber)
    }
  }
}
