/*
 * Carries the single intoBottomNav flag between this screen and the navigation layer, converting
 * it to and from a Bundle or a SavedStateHandle under the key "intoBottomNav". Both readers fall
 * back to true when the key is absent, matching the constructor default.
 */
package com.p97.mfp.ui.more.transactions

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TransactionsFragmentArgs(
  val intoBottomNav: Boolean = true
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("intoBottomNav", this.intoBottomNav)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("intoBottomNav", this.intoBottomNav)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TransactionsFragmentArgs {
      // Sets the class loader before anything is read from the bundle.
      bundle.classLoader = TransactionsFragmentArgs::class.java.classLoader
      val __intoBottomNav : Boolean
      // An empty bundle yields intoBottomNav = true, not Boolean's false default.
      if (bundle.containsKey("intoBottomNav")) {
        __intoBottomNav = bundle.getBoolean("intoBottomNav")
      } else {
        __intoBottomNav = true
      }
      return TransactionsFragmentArgs(__intoBottomNav)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TransactionsFragmentArgs {
      val __intoBottomNav : Boolean?
      if (savedStateHandle.contains("intoBottomNav")) {
        // A key that is present but holds null is rejected below, so null is not silently treated
        // as true.
        __intoBottomNav = savedStateHandle["intoBottomNav"]
        if (__intoBottomNav == null) {
          throw IllegalArgumentException("Argument \"intoBottomNav\" of type boolean does not support null values")
        }
      } else {
        __intoBottomNav = true
      }
      return TransactionsFragmentArgs(__intoBottomNav)
    }
  }
}
