/*
 * Carries the optional card to the enrollment complete screen under the key loyaltyCard, in a
 * Bundle or a SavedStateHandle. An absent key and a stored null both read back as null, the
 * default.
 */
package com.p97.ui.loyalty.enrollrewardscard

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.loyalty.data.network.response.LoyaltyCard

/**
 * The enrolled card, if it is known.
 */
data class EnrollRewardsCardCompleteFragmentArgs(
  val loyaltyCard: LoyaltyCard? = null
) : NavArgs {
  @Suppress("UNCHECKED_CAST")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The cast needs LoyaltyCard to be Parcelable at run time; a null card is still written, so
    // the key is present either way.
    result.putParcelable("loyaltyCard", this.loyaltyCard as Parcelable?)
    return result
  }

  @Suppress("UNCHECKED_CAST")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("loyaltyCard", this.loyaltyCard as Parcelable?)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EnrollRewardsCardCompleteFragmentArgs {
      // The app's class loader lets the Bundle unparcel LoyaltyCard, which the framework's loader
      // may not find.
      bundle.setClassLoader(EnrollRewardsCardCompleteFragmentArgs::class.java.classLoader)
      val __loyaltyCard : LoyaltyCard?
      if (bundle.containsKey("loyaltyCard")) {
        __loyaltyCard = bundle.get("loyaltyCard") as LoyaltyCard?
      } else {
        __loyaltyCard = null
      }
      return EnrollRewardsCardCompleteFragmentArgs(__loyaltyCard)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EnrollRewardsCardCompleteFragmentArgs {
      val __loyaltyCard : LoyaltyCard?
      if (savedStateHandle.contains("loyaltyCard")) {
        __loyaltyCard = savedStateHandle["loyaltyCard"]
      } else {
        __loyaltyCard = null
      }
      return EnrollRewardsCardCompleteFragmentArgs(__loyaltyCard)
    }
  }
}
