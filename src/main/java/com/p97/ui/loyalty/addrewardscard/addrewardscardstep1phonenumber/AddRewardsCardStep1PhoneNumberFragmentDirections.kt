/*
 * Builds the navigation actions that leave the phone-number step. Each private data class pairs an
 * action ID with an argument Bundle that is built each time it is read. The private constructor
 * leaves the companion's factory methods as the only way to create these actions, and they return
 * them typed as NavDirections.
 */
package com.p97.ui.loyalty.addrewardscard.addrewardscardstep1phonenumber

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.p97.loyalty.businessobjects.RewardCardInfo
import com.p97.ui.loyalty.R
import java.io.Serializable

class AddRewardsCardStep1PhoneNumberFragmentDirections private constructor() {
    private data class ActionAddRewardsCardStep1PhoneNumberFragmentToAddRewardsCardStep2Fragment(
        val cardInfo: RewardCardInfo
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_addRewardsCardStep1PhoneNumberFragment_to_addRewardsCardStep2Fragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // The argument's type is checked at runtime: a Parcelable RewardCardInfo goes in
                // with putParcelable, otherwise a Serializable one with putSerializable, both
                // under the key "cardInfo", which the receiving screen must read back by that same
                // key.
                if (Parcelable::class.java.isAssignableFrom(RewardCardInfo::class.java)) {
                    result.putParcelable("cardInfo", this.cardInfo as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RewardCardInfo::class.java)) {
                    result.putSerializable("cardInfo", this.cardInfo as Serializable)
                } else {
                    // When RewardCardInfo is neither type, the failure surfaces when the arguments
                    // are read during navigation, not when the action is created.
                    throw UnsupportedOperationException(RewardCardInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ActionAddRewardsCardStep1PhoneNumberFragmentToLoyaltyCardDetailsFragment(
        val bottomNavMode: String = "false",
        val tab: String = ""
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_addRewardsCardStep1PhoneNumberFragment_to_loyaltyCardDetailsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Both values travel as strings, so bottomNavMode is the text "false" rather than
                // a Boolean, and the receiver must parse it if it needs a flag.
                result.putString("bottomNavMode", this.bottomNavMode)
                result.putString("tab", this.tab)
                return result
            }
    }

    companion object {
        fun actionAddRewardsCardStep1PhoneNumberFragmentToAddRewardsCardStep2Fragment(cardInfo: RewardCardInfo): NavDirections =
                ActionAddRewardsCardStep1PhoneNumberFragmentToAddRewardsCardStep2Fragment(cardInfo)

        fun actionAddRewardsCardStep1PhoneNumberFragmentToLoyaltyCardDetailsFragment(
            bottomNavMode: String = "false",
            tab: String = ""
        ): NavDirections =
            ActionAddRewardsCardStep1PhoneNumberFragmentToLoyaltyCardDetailsFragment(
                bottomNavMode, tab)
    }
}
