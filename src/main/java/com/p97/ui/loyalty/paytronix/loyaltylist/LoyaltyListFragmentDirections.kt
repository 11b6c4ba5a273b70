/*
 * Builds the navigation actions that leave the loyalty list screen: one opens card details and
 * carries a LoyaltyCard, the other opens linking options and carries no arguments. Callers get
 * them from the companion functions, and the navigation controller reads the card back out of a
 * Bundle under the key "loyaltyCard".
 */
package com.p97.ui.loyalty.paytronix.loyaltylist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.ui.loyalty.R
import java.io.Serializable

class LoyaltyListFragmentDirections private constructor() {
    private data class ActionLoyaltyListFragmentToLoyaltyCardDetailsFragment(
        val loyaltyCard: LoyaltyCard
    ) : NavDirections {
        override val arguments: Bundle get() {
            val result = Bundle()
            // The check uses LoyaltyCard's declared class, not the instance, so every card takes
            // the same branch; Parcelable wins if both interfaces apply, and the exception fires
            // only when arguments is read, not when the action is built.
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

        override val actionId: Int =
                R.id.action_loyaltyListFragment_to_loyaltyCardDetailsFragment
    }

    companion object {
        fun actionLoyaltyListFragmentToLoyaltyCardDetailsFragment(
            loyaltyCard: LoyaltyCard
        ): NavDirections = ActionLoyaltyListFragmentToLoyaltyCardDetailsFragment(loyaltyCard)

        /**
         * With no arguments to pass, ActionOnlyNavDirections holds just the action id.
         */
        fun actionLoyaltyListFragmentToPaytronixLinkingOptionsFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_loyaltyListFragment_to_paytronixLinkingOptionsFragment)
    }
}
