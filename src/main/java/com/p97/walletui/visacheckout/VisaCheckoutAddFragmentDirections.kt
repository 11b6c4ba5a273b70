/*
 * Builds the navigation action from the Visa Checkout add screen to card details, packing the
 * payment source id and the optional wallet through the card details argument class.
 */
package com.p97.walletui.visacheckout

import androidx.navigation.NavDirections
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.R
import com.p97.walletui.carddetails.CardDetailsFragmentArgs

class VisaCheckoutAddFragmentDirections private constructor() {
    companion object {
        fun actionVisaCheckoutAddFragmentToCardDetailsFragment(userPaymentSourceId: Int, wallet: Wallet?): NavDirections =
            object : NavDirections {
                override val actionId: Int = R.id.action_visaCheckoutAddFragment_to_cardDetailsFragment
                override val arguments = CardDetailsFragmentArgs(userPaymentSourceId, wallet).toBundle()
            }
    }
}
