/*
 * Moves an array of LoyaltyCardType through a Bundle or a SavedStateHandle under the key
 * "loyaltyCardTypes" and rebuilds it on the way back. The writers hand the array over as a
 * Parcelable array. The readers cast each element back to LoyaltyCardType into a new array, so a
 * reader never returns the stored array itself.
 */
package com.p97.ui.loyalty.addloyaltycardtype

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.loyalty.data.network.response.LoyaltyCardType

/**
 * The card types a number may belong to.
 */
data class AddLoyaltyCardFragmentArgs(
  val loyaltyCardTypes: Array<LoyaltyCardType>
) : NavArgs {
  @Suppress("UNCHECKED_CAST")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The cast makes no copy and succeeds at runtime only when LoyaltyCardType is Parcelable,
    // since a LoyaltyCardType[] is then also a Parcelable[].
    result.putParcelableArray("loyaltyCardTypes", this.loyaltyCardTypes as Array<Parcelable>)
    return result
  }

  @Suppress("UNCHECKED_CAST")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("loyaltyCardTypes", this.loyaltyCardTypes as Array<Parcelable>)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddLoyaltyCardFragmentArgs {
      bundle.setClassLoader(AddLoyaltyCardFragmentArgs::class.java.classLoader)
      val __loyaltyCardTypes : Array<LoyaltyCardType>?
      if (bundle.containsKey("loyaltyCardTypes")) {
        // An element that is not a LoyaltyCardType throws ClassCastException; an empty array is
        // accepted and gives args with no card types.
        __loyaltyCardTypes = bundle.getParcelableArray("loyaltyCardTypes")?.map { it as LoyaltyCardType }?.toTypedArray()
        if (__loyaltyCardTypes == null) {
          throw IllegalArgumentException("Argument \"loyaltyCardTypes\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"loyaltyCardTypes\" is missing and does not have an android:defaultValue")
      }
      // As with any data class holding an array, equality of these args compares the array
      // reference, not its contents.
      return AddLoyaltyCardFragmentArgs(__loyaltyCardTypes)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddLoyaltyCardFragmentArgs {
      val __loyaltyCardTypes : Array<LoyaltyCardType>?
      if (savedStateHandle.contains("loyaltyCardTypes")) {
        __loyaltyCardTypes = savedStateHandle.get<Array<Parcelable>>("loyaltyCardTypes")?.map { it as LoyaltyCardType }?.toTypedArray()
        if (__loyaltyCardTypes == null) {
          throw IllegalArgumentException("Argument \"loyaltyCardTypes\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"loyaltyCardTypes\" is missing and does not have an android:defaultValue")
      }
      return AddLoyaltyCardFragmentArgs(__loyaltyCardTypes)
    }
  }
}
