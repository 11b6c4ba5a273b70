/*
 * Builds the navigation action from the verify screen to loyalty card details, passing
 * bottomNavMode and tab as string arguments.
 */
package com.p97.ui.loyalty.krs.verifyrewards

import android.os.Bundle
import androidx.navigation.NavDirections
import com.p97.ui.loyalty.R

class VerifyRewardsCardFragmentDirections private constructor() {
    companion object {
        /**
         * The fragment calls this with no arguments, so bottomNavMode is the string "false", not a
         * boolean, and tab is empty.
         */
        fun actionVerifyRewardsCardFragmentToLoyaltyCardDetailsFragment(bottomNavMode: String =
                "false", tab: String = ""): NavDirections =
                ActionVerifyRewardsCardFragmentToLoyaltyCardDetailsFragment(bottomNavMode, tab)
    }

    private data class ActionVerifyRewardsCardFragmentToLoyaltyCardDetailsFragment(
        val bottomNavMode: String = "false",
        val tab: String = ""
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_verifyRewardsCardFragment_to_loyaltyCardDetailsFragment
        /**
         * This getter builds a fresh Bundle on every access from the current field values.
         */
        override val arguments: Bundle get() = Bundle().apply {
            putString("bottomNavMode", this@ActionVerifyRewardsCardFragmentToLoyaltyCardDetailsFragment.bottomNavMode)
            putString("tab", this@ActionVerifyRewardsCardFragmentToLoyaltyCardDetailsFragment.tab)
        }
    }
}
