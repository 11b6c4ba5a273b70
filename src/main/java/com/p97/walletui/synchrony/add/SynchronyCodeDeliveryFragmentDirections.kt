/*
 * Navigation from the code delivery screen to the security code screen. It carries the contact,
 * the session id and the chosen delivery in a bundle built by
 * SynchronySecurityCodeFragmentArgs.toBundle.
 */
package com.p97.walletui.synchrony.add

import androidx.navigation.NavDirections
import com.p97.walletui.R

class SynchronyCodeDeliveryFragmentDirections private constructor() {
    companion object {
        fun actionWalletModuleSynchronyCodeDeliveryFragmentToWalletModuleSynchronySecurityCodeFragment(
            contact: String,
            sessionId: String,
            preferredDelivery: String
        ): NavDirections = object : NavDirections {
            override val actionId: Int =
                R.id.action_walletModuleSynchronyCodeDeliveryFragment_to_walletModuleSynchronySecurityCodeFragment
            override val arguments = SynchronySecurityCodeFragmentArgs(contact, sessionId, preferredDelivery).toBundle()
        }
    }
}
