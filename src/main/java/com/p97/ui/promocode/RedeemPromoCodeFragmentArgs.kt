/*
 * Carries the redeem screen's single nullable promocode argument and converts it to and from a
 * Bundle or SavedStateHandle under the key "promocode". Reading requires the key to be present,
 * but its value may be null. A null code therefore round-trips, while a missing key is an error.
 */
package com.p97.ui.promocode

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class RedeemPromoCodeFragmentArgs(
  public val promocode: String?
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("promocode", this.promocode)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("promocode", this.promocode)
    return result
  }

  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): RedeemPromoCodeFragmentArgs {
      bundle.setClassLoader(RedeemPromoCodeFragmentArgs::class.java.classLoader)
      val promocode : String?
      if (bundle.containsKey("promocode")) {
        promocode = bundle.getString("promocode")
      } else {
        throw IllegalArgumentException("Required argument \"promocode\" is missing and does not have an android:defaultValue")
      }
      return RedeemPromoCodeFragmentArgs(promocode)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        RedeemPromoCodeFragmentArgs {
      val promocode : String?
      if (savedStateHandle.contains("promocode")) {
        promocode = savedStateHandle["promocode"]
      } else {
        throw IllegalArgumentException("Required argument \"promocode\" is missing and does not have an android:defaultValue")
      }
      return RedeemPromoCodeFragmentArgs(promocode)
    }
  }
}
