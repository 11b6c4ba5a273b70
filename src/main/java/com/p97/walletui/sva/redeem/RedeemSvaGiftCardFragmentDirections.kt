/*
 * Supplies the navigation action, with no arguments, from the gift card redeem screen to its
 * success screen. The private constructor leaves the companion factory as the only entry point.
 */
package com.p97.walletui.sva.redeem

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.walletui.R

class RedeemSvaGiftCardFragmentDirections private constructor() {
    companion object {
        fun actionRedeemSvaGiftCardToRedeemSvaGiftCardSuccess(): NavDirections =
            ActionOnlyNavDirections(R.id.action_redeemSvaGiftCard_to_redeemSvaGiftCardSuccess)
    }
}
