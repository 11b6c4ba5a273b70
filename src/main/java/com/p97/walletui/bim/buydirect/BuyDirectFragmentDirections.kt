/*
 * Gives the buy-direct screen its single navigation action, which carries no arguments, through a
 * companion factory on a class that cannot be constructed.
 */
package com.p97.walletui.bim.buydirect

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.walletui.R

class BuyDirectFragmentDirections private constructor() {
    companion object {
        fun actionBuyDirectFragmentToSetAsPrefferedFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_buyDirectFragment_to_setAsPrefferedFragment)
    }
}
