/*
 * Carries the single required LoyaltyCard navigation argument under the key "loyaltyCard" and
 * converts it to and from a Bundle or a SavedStateHandle. Every conversion stores or reads the
 * card as Parcelable first and Serializable second, and throws UnsupportedOperationException if
 * LoyaltyCard is neither. Both readers reject a missing key or a null value with
 * IllegalArgumentException, so a built instance always holds a non-null card. The view model reads
 * it through NavArgsLazy, which calls fromBundle.
 */
package com.p97.ui.loyalty.rewardcarddetails

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.loyalty.data.network.response.LoyaltyCard
import java.io.Serializable

data class RewardCardDetailsFragmentArgs(
    val loyaltyCard: LoyaltyCard,
) : NavArgs {
    /**
     * The branch is chosen by checking LoyaltyCard's class at run time, and each cast only runs in
     * the branch whose check passed. The suppression only silences the static cast warning.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // If LoyaltyCard implements both interfaces, the Parcelable path is taken.
        if (Parcelable::class.java.isAssignableFrom(LoyaltyCard::class.java)) {
            result.putParcelable("loyaltyCard", this.loyaltyCard as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LoyaltyCard::class.java)) {
            result.putSerializable("loyaltyCard", this.loyaltyCard as Serializable)
        } else {
            throw UnsupportedOperationException(LoyaltyCard::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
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
            throw UnsupportedOperationException(LoyaltyCard::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        /**
         * JvmStatic exposes a static fromBundle method, which NavArgsLazy finds by reflection.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): RewardCardDetailsFragmentArgs {
            // Setting the class loader lets the bundle unmarshal the app's LoyaltyCard class when
            // the card was stored as Parcelable.
            bundle.classLoader = RewardCardDetailsFragmentArgs::class.java.classLoader
            val __loyaltyCard : LoyaltyCard?
            if (bundle.containsKey("loyaltyCard")) {
                if (Parcelable::class.java.isAssignableFrom(LoyaltyCard::class.java) ||
                    Serializable::class.java.isAssignableFrom(LoyaltyCard::class.java)) {
                    // The untyped get returns whichever form was stored. The nullable cast keeps a
                    // null value so the check below can reject it.
                    __loyaltyCard = bundle.get("loyaltyCard") as LoyaltyCard?
                } else {
                    throw UnsupportedOperationException(LoyaltyCard::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__loyaltyCard == null) {
                    throw IllegalArgumentException("Argument \"loyaltyCard\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default value, so parsing arguments that lack the card fails here
                // instead of producing an empty card.
                throw IllegalArgumentException("Required argument \"loyaltyCard\" is missing and does not have an android:defaultValue")
            }
            return RewardCardDetailsFragmentArgs(__loyaltyCard)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RewardCardDetailsFragmentArgs {
            val __loyaltyCard : LoyaltyCard?
            if (savedStateHandle.contains("loyaltyCard")) {
                if (Parcelable::class.java.isAssignableFrom(LoyaltyCard::class.java) ||
                    Serializable::class.java.isAssignableFrom(LoyaltyCard::class.java)) {
                    __loyaltyCard = savedStateHandle.get<LoyaltyCard?>("loyaltyCard")
                } else {
                    throw UnsupportedOperationException(LoyaltyCard::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // This applies the same null rule as fromBundle: a key that is present but holds
                // null is rejected.
                if (__loyaltyCard == null) {
                    throw IllegalArgumentException("Argument \"loyaltyCard\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"loyaltyCard\" is missing and does not have an android:defaultValue")
            }
            return RewardCardDetailsFragmentArgs(__loyaltyCard)
        }
    }
}
