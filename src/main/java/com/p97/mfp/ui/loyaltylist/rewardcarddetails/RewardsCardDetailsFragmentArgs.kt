/*
 * Holds the single required loyaltyCard navigation argument and converts it to and from a Bundle
 * or a SavedStateHandle under the key "loyaltyCard". Each conversion checks at runtime whether
 * LoyaltyCard is Parcelable or Serializable, trying Parcelable first, and throws
 * UnsupportedOperationException if it is neither. Reading back throws IllegalArgumentException
 * when the key is absent or holds null, so every instance built from saved data has a non-null
 * card.
 */
package com.p97.mfp.ui.loyaltylist.rewardcarddetails

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.loyalty.data.network.response.LoyaltyCard
import java.io.Serializable

data class RewardsCardDetailsFragmentArgs(
    val loyaltyCard: LoyaltyCard
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both is stored as Parcelable; the key
        // must match the one fromBundle reads.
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

    /**
     * Same type dispatch and key as toBundle, but the value goes into a new SavedStateHandle.
     */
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
        fun fromBundle(bundle: Bundle): RewardsCardDetailsFragmentArgs {
            // Pointing the bundle at this class's loader lets it resolve the LoyaltyCard class
            // when it reads the stored value.
            bundle.classLoader = RewardsCardDetailsFragmentArgs::class.java.classLoader
            val __loyaltyCard : LoyaltyCard?
            if (bundle.containsKey("loyaltyCard")) {
                if (Parcelable::class.java.isAssignableFrom(LoyaltyCard::class.java) ||
                        Serializable::class.java.isAssignableFrom(LoyaltyCard::class.java)) {
                    // A stored value of another type makes this cast throw ClassCastException,
                    // while null passes through to the check below.
                    __loyaltyCard = bundle.get("loyaltyCard") as LoyaltyCard?
                } else {
                    throw UnsupportedOperationException(LoyaltyCard::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but null is reported separately from a missing key, which
                // is handled by the else branch.
                if (__loyaltyCard == null) {
                    throw IllegalArgumentException("Argument \"loyaltyCard\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"loyaltyCard\" is missing and does not have an android:defaultValue")
            }
            return RewardsCardDetailsFragmentArgs(__loyaltyCard)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RewardsCardDetailsFragmentArgs {
            // Mirrors fromBundle without touching a class loader: the same type check, then
            // separate errors for a null value and a missing key.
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
            return RewardsCardDetailsFragmentArgs(__loyaltyCard)
        }
    }
}
