/*
 * Carries the session token to the enroll-complete screen by writing it into a Bundle and reading
 * it back under the same single key.
 */
package com.p97.walletui.valeropropcard

import android.os.Bundle
import androidx.navigation.NavArgs

data class ApplyAndBuyEnrollCompleteFragmentArgs(val sessionToken: String) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putString("sessionToken", sessionToken) }

    companion object {
        /**
         * Throws IllegalArgumentException when the key is absent or holds null, so a missing token
         * fails as the screen starts.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ApplyAndBuyEnrollCompleteFragmentArgs = ApplyAndBuyEnrollCompleteFragmentArgs(
            requireNotNull(bundle.getString("sessionToken")) { "Required argument \"sessionToken\" is missing" }
        )
    }
}
