/*
 * Converts the loyalty card details screen's one required argument, a LoyaltyCard, between a typed
 * object and either a navigation Bundle or a SavedStateHandle. Every path uses the key
 * "loyaltyCard", so a value written by toBundle or toSavedStateHandle can be read back by
 * fromBundle or fromSavedStateHandle. Writing picks Parcelable storage when the LoyaltyCard class
 * implements it, otherwise Serializable, and otherwise throws. Reading checks in order that the
 * key exists, that the class is storable, and that the stored value is non-null.
 */
package com.p97.ui.loyalty.paytronix.loyaltycarddetails

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.loyalty.data.network.response.LoyaltyCard
import java.io.Serializable

data class LoyaltyCardDetailsFragmentArgs(
    val loyaltyCard: LoyaltyCard
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the class, not on the card instance, so every call takes the same
        // branch; a class implementing both interfaces is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(LoyaltyCard::class.java)) {
            result.putParcelable("loyaltyCard", this.loyaltyCard as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LoyaltyCard::class.java)) {
            result.putSerializable("loyaltyCard", this.loyaltyCard as Serializable)
        } else {
            // Only reached when LoyaltyCard implements neither interface, in which case every call
            // fails rather than only some.
            throw UnsupportedOperationException(LoyaltyCard::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Uses the same key and branch order as toBundle, so fromSavedStateHandle can read back
        // what is stored here.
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
        fun fromBundle(bundle: Bundle): LoyaltyCardDetailsFragmentArgs {
            // The class loader is set before reading so the Bundle can unmarshal the LoyaltyCard
            // class with this app's loader.
            bundle.classLoader = LoyaltyCardDetailsFragmentArgs::class.java.classLoader
            // A missing key and a key holding null are separate failures: a present key with a
            // null value passes here and is rejected at the null check below.
            if (!bundle.containsKey("loyaltyCard")) {
                throw IllegalArgumentException("Required argument \"loyaltyCard\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(LoyaltyCard::class.java) &&
                    !Serializable::class.java.isAssignableFrom(LoyaltyCard::class.java)) {
                throw UnsupportedOperationException(LoyaltyCard::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The value is read untyped and cast at the return, so a value of another type under
            // this key throws ClassCastException there.
            val loyaltyCard = bundle.get("loyaltyCard")
            if (loyaltyCard == null) {
                throw IllegalArgumentException("Argument \"loyaltyCard\" is marked as non-null but was passed a null value.")
            }
            return LoyaltyCardDetailsFragmentArgs(loyaltyCard as LoyaltyCard)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                LoyaltyCardDetailsFragmentArgs {
            if (!savedStateHandle.contains("loyaltyCard")) {
                throw IllegalArgumentException("Required argument \"loyaltyCard\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(LoyaltyCard::class.java) &&
                    !Serializable::class.java.isAssignableFrom(LoyaltyCard::class.java)) {
                throw UnsupportedOperationException(LoyaltyCard::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Unlike the Bundle path, no class loader is set and the value is read with the
            // expected type.
            val loyaltyCard = savedStateHandle.get<LoyaltyCard?>("loyaltyCard")
            if (loyaltyCard == null) {
                throw IllegalArgumentException("Argument \"loyaltyCard\" is marked as non-null but was passed a null value")
            }
            return LoyaltyCardDetailsFragmentArgs(loyaltyCard)
        }
    }
}
