/*
 * Carries the two required string arguments for the reward details screen and converts them to and
 * from a Bundle or a SavedStateHandle under the keys transactionId and transactionType. The
 * to-methods write both values as given. The from-methods read them back and throw
 * IllegalArgumentException when a key is absent or maps to null. Because of these checks, an
 * instance built by either from-method always holds two non-null strings.
 */
package com.p97.ui.loyalty.rewardsitemdetails

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RewardDetailsFragmentArgs(
  val transactionId: String,
  val transactionType: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putString("transactionId", this.transactionId)
    __result.putString("transactionType", this.transactionType)
    return __result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    __result.set("transactionId", this.transactionId)
    __result.set("transactionType", this.transactionType)
    return __result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RewardDetailsFragmentArgs {
      // Gives the bundle this class's loader before any key is read, so its contents unparcel with
      // the loader that knows this module's classes.
      bundle.setClassLoader(RewardDetailsFragmentArgs::class.java.classLoader)
      val __transactionId : String?
      if (bundle.containsKey("transactionId")) {
        __transactionId = bundle.getString("transactionId")
        if (__transactionId == null) {
          throw IllegalArgumentException("Argument \"transactionId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transactionId\" is missing and does not have an android:defaultValue")
      }
      val __transactionType : String?
      if (bundle.containsKey("transactionType")) {
        __transactionType = bundle.getString("transactionType")
        if (__transactionType == null) {
          throw IllegalArgumentException("Argument \"transactionType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transactionType\" is missing and does not have an android:defaultValue")
      }
      // Reached only when both keys held non-null strings, so the smart-cast values satisfy the
      // non-null constructor parameters.
      return RewardDetailsFragmentArgs(__transactionId, __transactionType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RewardDetailsFragmentArgs {
      // Same order of checks as fromBundle, with no class loader step because the handle holds its
      // values directly.
      val __transactionId : String?
      if (savedStateHandle.contains("transactionId")) {
        __transactionId = savedStateHandle["transactionId"]
        if (__transactionId == null) {
          throw IllegalArgumentException("Argument \"transactionId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transactionId\" is missing and does not have an android:defaultValue")
      }
      val __transactionType : String?
      if (savedStateHandle.contains("transactionType")) {
        __transactionType = savedStateHandle["transactionType"]
        if (__transactionType == null) {
          throw IllegalArgumentException("Argument \"transactionType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transactionType\" is missing and does not have an android:defaultValue")
      }
      return RewardDetailsFragmentArgs(__transactionId, __transactionType)
    }
  }
}
