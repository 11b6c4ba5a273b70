/*
 * Navigation arguments for the gift card terms screen; fromBundle reads the terms text and throws
 * IllegalArgumentException when the key is missing or holds null.
 */
package com.p97.walletui.prepaidcard.details

import android.os.Bundle
import androidx.navigation.NavArgs

data class GiftCardTermsAndConditionsFragmentArgs(val termsAndConditions: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GiftCardTermsAndConditionsFragmentArgs = GiftCardTermsAndConditionsFragmentArgs(
            requireNotNull(bundle.getString("termsAndConditions")) { "Required argument \"termsAndConditions\" is missing" }
        )
    }
}
