/*
 * Carries the optional card number and activation code into enrollment step 1 under the keys
 * cardNumber and activationCode, to and from a Bundle or a SavedStateHandle. The read side checks
 * each key on its own, so one can be present and the other absent. A missing key gives null, the
 * default.
 */
package com.p97.ui.loyalty.enrollrewardscard

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The card number and activation code of a card that is being enrolled, or none for a new card.
 */
data class EnrollRewardsCardStep1FragmentArgs(
  val cardNumber: String? = null,
  val activationCode: String? = null
) : NavArgs {
  @Suppress("UNCHECKED_CAST")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Null values are still written, so both keys always exist; reading back finds the key and
    // gets null, the same as the default.
    result.putString("cardNumber", this.cardNumber)
    result.putString("activationCode", this.activationCode)
    return result
  }

  @Suppress("UNCHECKED_CAST")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("cardNumber", this.cardNumber)
    result.set("activationCode", this.activationCode)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EnrollRewardsCardStep1FragmentArgs {
      bundle.setClassLoader(EnrollRewardsCardStep1FragmentArgs::class.java.classLoader)
      val __cardNumber : String?
      if (bundle.containsKey("cardNumber")) {
        // getString returns null for a key stored with null, so a Bundle holding cardNumber=null
        // and an empty Bundle give equal args.
        __cardNumber = bundle.getString("cardNumber")
      } else {
        __cardNumber = null
      }
      val __activationCode : String?
      if (bundle.containsKey("activationCode")) {
        __activationCode = bundle.getString("activationCode")
      } else {
        __activationCode = null
      }
      return EnrollRewardsCardStep1FragmentArgs(__cardNumber, __activationCode)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EnrollRewardsCardStep1FragmentArgs {
      val __cardNumber : String?
      if (savedStateHandle.contains("cardNumber")) {
        __cardNumber = savedStateHandle["cardNumber"]
      } else {
        __cardNumber = null
      }
      val __activationCode : String?
      if (savedStateHandle.contains("activationCode")) {
        __activationCode = savedStateHandle["activationCode"]
      } else {
        __activationCode = null
      }
      return EnrollRewardsCardStep1FragmentArgs(__cardNumber, __activationCode)
    }
  }
}
