/*
 * Builds the two navigation actions out of the enroll screen: one to the complete screen carrying
 * the session token, and one to the failure screen carrying nothing.
 */
package com.p97.walletui.valeropropcard

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.walletui.R

class ApplyAndBuyEnrollFragmentDirections private constructor() {
    companion object {
        fun actionApplyAndBuyEnrollFragmentToApplyAndBuyEnrollCompleteFragment(sessionToken: String): NavDirections =
            object : NavDirections {
                override val actionId: Int = R.id.action_applyAndBuyEnrollFragment_to_applyAndBuyEnrollCompleteFragment
                // The bundle comes from the complete screen's own argument class, so it uses the
                // same key that class reads back in fromBundle.
                override val arguments = ApplyAndBuyEnrollCompleteFragmentArgs(sessionToken).toBundle()
            }

        fun actionApplyAndBuyEnrollFragmentToApplyAndBuyEnrollFailureFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_applyAndBuyEnrollFragment_to_applyAndBuyEnrollFailureFragment)
    }
}
