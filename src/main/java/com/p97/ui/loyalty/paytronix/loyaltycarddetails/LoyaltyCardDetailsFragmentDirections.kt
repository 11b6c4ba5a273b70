/*
 * Builds the navigation action from the loyalty card details screen to the barcode screen,
 * carrying the LoyaltyCard under the "loyaltyCard" key. The outer class has a private constructor
 * and the action class is private, so callers can only obtain the action through the companion
 * factory, typed as NavDirections. The arguments Bundle is built by the same
 * Parcelable-then-Serializable rule used by LoyaltyCardDetailsFragmentArgs.
 */
package com.p97.ui.loyalty.paytronix.loyaltycarddetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.ui.loyalty.R
import java.io.Serializable

class LoyaltyCardDetailsFragmentDirections private constructor() {
    private data class ActionLoyaltyCardDetailsFragmentToLoyaltyBarcodeFragment(
        val loyaltyCard: LoyaltyCard
    ) : NavDirections {
        override val actionId: Int = R.id.action_loyaltyCardDetailsFragment_to_loyaltyBarcodeFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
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
    }

    companion object {
        /**
         * Returns the private action class behind the NavDirections interface, so its fields are
         * reachable only through actionId and arguments.
         */
        fun actionLoyaltyCardDetailsFragmentToLoyaltyBarcodeFragment(loyaltyCard: LoyaltyCard):
                NavDirections = ActionLoyaltyCardDetailsFragmentToLoyaltyBarcodeFragment(loyaltyCard)
    }
}
