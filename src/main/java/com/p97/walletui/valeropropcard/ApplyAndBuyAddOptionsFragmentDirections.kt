/*
 * Navigation from the add options screen. Enroll carries the session token and the application
 * address through ApplyAndBuyEnrollFragmentArgs.toBundle, while add card is an action without
 * arguments.
 */
package com.p97.walletui.valeropropcard

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.walletui.R

class ApplyAndBuyAddOptionsFragmentDirections private constructor() {
    companion object {
        fun actionApplyAndBuyAddOptionsFragmentToApplyAndBuyEnrollFragment(sessionToken: String, applyAndBuyURL: String): NavDirections =
            object : NavDirections {
                override val actionId: Int = R.id.action_applyAndBuyAddOptionsFragment_to_applyAndBuyEnrollFragment
                override val arguments = ApplyAndBuyEnrollFragmentArgs(sessionToken, applyAndBuyURL).toBundle()
            }

        fun actionApplyAndBuyAddOptionsFragmentToApplyAndBuyAddCardFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_applyAndBuyAddOptionsFragment_to_applyAndBuyAddCardFragment)
    }
}
