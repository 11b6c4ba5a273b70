/*
 * Supplies the argument-free navigation action from the wallet selection screen to adding a
 * payment method. The private constructor leaves the companion function as the only entry.
 */
package com.p97.walletui.wallets.bsm.wallets.selection

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.walletui.R

class BsmWalletSelectionFragmentDirections private constructor() {
    companion object {
        fun actionBsmWalletSelectionFragmentToAddPaymentFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_bsmWalletSelectionFragment_to_addPaymentFragment)
    }
}
