/*
 * Builds the actions out of the top-up screen: one to wallet selection, passing the currently
 * selected wallet or null, and one to add payment with no arguments.
 */
package com.p97.walletui.wallets.bsm.premiumcard.topup

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.R
import com.p97.walletui.wallets.bsm.wallets.selection.BsmWalletSelectionFragmentArgs

class PremiumCardTopUpFragmentDirections private constructor() {
    companion object {
        fun actionPremiumCardTopUpFragmentToBsmWalletSelectionFragment(selectedWallet: Wallet?): NavDirections =
            object : NavDirections {
                override val actionId: Int = R.id.action_premiumCardTopUpFragment_to_bsmWalletSelectionFragment
                // The wallet goes through the wallet selection screen's own argument class, so the
                // bundle keys match what that screen reads.
                override val arguments = BsmWalletSelectionFragmentArgs(selectedWallet).toBundle()
            }

        fun actionPremiumCardTopUpFragmentToAddPaymentFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_premiumCardTopUpFragment_to_addPaymentFragment)
    }
}
