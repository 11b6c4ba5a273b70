/*
 * Navigation from the terms confirmation screen to the card entry screen; the action carries no
 * arguments.
 */
package com.p97.walletui.synchrony.add

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.walletui.R

class SynchronyConfirmTermsFragmentDirections private constructor() {
    companion object {
        fun actionWalletModuleSynchronyConfirmTermsFragmentToWalletModuleSynchronyCardAddFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_walletModuleSynchronyConfirmTermsFragment_to_walletModuleSynchronyCardAddFragment)
    }
}
