/*
 * Navigation from the phone number screen to the code delivery screen; the chosen phone is stored
 * as the contact argument next to the session id.
 */
package com.p97.walletui.synchrony.add

import androidx.navigation.NavDirections
import com.p97.walletui.R

class SynchronyPhoneNumberFragmentDirections private constructor() {
    companion object {
        fun actionWalletModuleSynchronyPhoneNumberFragmentToWalletModuleSynchronyCodeDeliveryFragment(
            phone: String,
            sessionId: String
        ): NavDirections = object : NavDirections {
            override val actionId: Int =
                R.id.action_walletModuleSynchronyPhoneNumberFragment_to_walletModuleSynchronyCodeDeliveryFragment
            override val arguments = SynchronyCodeDeliveryFragmentArgs(phone, sessionId).toBundle()
        }
    }
}
