/*
 * Carries the single required loyalty card argument for the barcode screen and converts it to and
 * from a Bundle or SavedStateHandle under the key "loyaltyCard". Each conversion decides at run
 * time how to store the card: as Parcelable if LoyaltyCard implements it, otherwise as
 * Serializable, and otherwise it throws UnsupportedOperationException. Reading back throws
 * IllegalArgumentException when the key is absent or holds null, so a constructed instance always
 * has a non-null card.
 */
package com.p97.ui.loyalty.paytronix.loyaltycarddetails.barcode

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.loyalty.data.network.response.LoyaltyCard
import java.io.Serializable

data class LoyaltyBarcodeFragmentArgs(
  val loyaltyCard: LoyaltyCard
) : NavArgs {
  /**
   * The branch conditions check the casts at run time, so the warning that LoyaltyCard may never
   * be Parcelable or Serializable is suppressed.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tried first, so a type implementing both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(LoyaltyCard::class.java)) {
      result.putParcelable("loyaltyCard", this.loyaltyCard as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LoyaltyCard::class.java)) {
      result.putSerializable("loyaltyCard", this.loyaltyCard as Serializable)
    } else {
      throw UnsupportedOperationException(LoyaltyCard::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(LoyaltyCard::class.java)) {
      result.set("loyaltyCard", this.loyaltyCard as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LoyaltyCard::class.java)) {
      result.set("loyaltyCard", this.loyaltyCard as Serializable)
    } else {
      throw UnsupportedOperationException(LoyaltyCard::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LoyaltyBarcodeFragmentArgs {
      // The bundle needs this class loader to rebuild a Parcelable LoyaltyCard from its parceled
      // form. Without it, unmarshalling may fail to find the class.
      bundle.setClassLoader(LoyaltyBarcodeFragmentArgs::class.java.classLoader)
      val __loyaltyCard : LoyaltyCard?
      if (bundle.containsKey("loyaltyCard")) {
        if (Parcelable::class.java.isAssignableFrom(LoyaltyCard::class.java) ||
            Serializable::class.java.isAssignableFrom(LoyaltyCard::class.java)) {
          // If the key holds a value of another type, this cast throws ClassCastException.
          __loyaltyCard = bundle.get("loyaltyCard") as LoyaltyCard?
        } else {
          throw UnsupportedOperationException(LoyaltyCard::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__loyaltyCard == null) {
          throw IllegalArgumentException("Argument \"loyaltyCard\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"loyaltyCard\" is missing and does not have an android:defaultValue")
      }
      return LoyaltyBarcodeFragmentArgs(__loyaltyCard)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoyaltyBarcodeFragmentArgs {
      val __loyaltyCard : LoyaltyCard?
      if (savedStateHandle.contains("loyaltyCard")) {
        if (Parcelable::class.java.isAssignableFrom(LoyaltyCard::class.java) ||
            Serializable::class.java.isAssignableFrom(LoyaltyCard::class.java)) {
          __loyaltyCard = savedStateHandle.get<LoyaltyCard?>("loyaltyCard")
        } else {
          throw UnsupportedOperationException(LoyaltyCard::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__loyaltyCard == null) {
          throw IllegalArgumentException("Argument \"loyaltyCard\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"loyaltyCard\" is missing and does not have an android:defaultValue")
      }
      return LoyaltyBarcodeFragmentArgs(__loyaltyCard)
    }
  }
}
