/*
 * Moves the array of LoyaltyCardType between this typed holder and a Bundle or SavedStateHandle
 * under the key "cardsArray". Writing casts the array to Array<Parcelable>. Reading casts each
 * stored element back and rebuilds a typed array. A missing key or a null value throws
 * IllegalArgumentException, so the screen never receives an absent list; an empty array does pass.
 */
package com.p97.ui.loyalty.paytronix.loyaltylinking.enrollaccount

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.loyalty.data.network.response.LoyaltyCardType

/**
 * The Paytronix card types that an existing card number may match.
 */
data class AddExistingCardFragmentArgs(
  val cardsArray: Array<LoyaltyCardType>
) : NavArgs {
  @Suppress("UNCHECKED_CAST")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelableArray("cardsArray", this.cardsArray as Array<Parcelable>)
    return result
  }

  @Suppress("UNCHECKED_CAST")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("cardsArray", this.cardsArray as Array<Parcelable>)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddExistingCardFragmentArgs {
      // The class loader is set so the Parcelable elements can be unparceled as this module's
      // LoyaltyCardType class.
      bundle.setClassLoader(AddExistingCardFragmentArgs::class.java.classLoader)
      val __cardsArray : Array<LoyaltyCardType>?
      if (bundle.containsKey("cardsArray")) {
        // getParcelableArray returns Array<Parcelable>, not the element type, so each element is
        // cast one by one. An element of any other type throws ClassCastException here.
        __cardsArray = bundle.getParcelableArray("cardsArray")?.map { it as LoyaltyCardType }?.toTypedArray()
        if (__cardsArray == null) {
          throw IllegalArgumentException("Argument \"cardsArray\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cardsArray\" is missing and does not have an android:defaultValue")
      }
      return AddExistingCardFragmentArgs(__cardsArray)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddExistingCardFragmentArgs {
      val __cardsArray : Array<LoyaltyCardType>?
      if (savedStateHandle.contains("cardsArray")) {
        // This reads the same key and follows the same rules as fromBundle, but sets no class
        // loader.
        __cardsArray = savedStateHandle.get<Array<Parcelable>>("cardsArray")?.map { it as LoyaltyCardType }?.toTypedArray()
        if (__cardsArray == null) {
          throw IllegalArgumentException("Argument \"cardsArray\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cardsArray\" is missing and does not have an android:defaultValue")
      }
      return AddExistingCardFragmentArgs(__cardsArray)
    }
  }
}
