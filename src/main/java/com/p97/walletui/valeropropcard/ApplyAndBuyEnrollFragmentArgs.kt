/*
 * Carries the session token and the apply-and-buy URL to the enroll screen, each stored in a
 * Bundle under its own key.
 */
package com.p97.walletui.valeropropcard

import android.os.Bundle
import androidx.navigation.NavArgs

data class ApplyAndBuyEnrollFragmentArgs(val sessionToken: String, val applyAndBuyURL: String) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putString("sessionToken", sessionToken)
        putString("applyAndBuyURL", applyAndBuyURL)
    }

    companion object {
        /**
         * Both keys are required; the token is checked first, and the first absent or null value
         * throws IllegalArgumentException.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ApplyAndBuyEnrollFragmentArgs = ApplyAndBuyEnrollFragmentArgs(
            requireNotNull(bundle.getString("sessionToken")) { "Required argument \"sessionToken\" is missing" },
            requireNotNull(bundle.getString("applyAndBuyURL")) { "Required argument \"applyAndBuyURL\" is missing" }
        )
    }
}
