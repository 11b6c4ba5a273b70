/*
 * Builds the four navigation actions out of the premium wallet screen: add payment with no
 * arguments; card details and gift card details, each with a payment source id and an optional
 * wallet; and premium card details with the program id, the phone number and the card.
 */
package com.p97.walletui.wallets.bsm

import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.loyalty.data.network.response.ConsumerCard
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.R
import com.p97.walletui.carddetails.CardDetailsFragmentArgs
import com.p97.walletui.details.GiftCardDetailsFragmentArgs

class BsmPaymentsFragmentDirections private constructor() {
    companion object {
        fun actionPaymentsBsmFragmentToAddPaymentFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_paymentsBsmFragment_to_addPaymentFragment)

        fun actionPaymentsBsmFragmentToCardDetailsFragment(userPaymentSourceId: Int, wallet: Wallet?): NavDirections =
            object : NavDirections {
                override val actionId: Int = R.id.action_paymentsBsmFragment_to_cardDetailsFragment
                // Card details and gift card details take the same pair, but each packs it through
                // its own argument class, so each destination reads its own keys.
                override val arguments = CardDetailsFragmentArgs(userPaymentSourceId, wallet).toBundle()
            }

        fun actionPaymentsBsmFragmentToGiftCardDetailsFragment(userPaymentSourceId: Int, wallet: Wallet?): NavDirections =
            object : NavDirections {
                override val actionId: Int = R.id.action_paymentsBsmFragment_to_giftCardDetailsFragment
                override val arguments = GiftCardDetailsFragmentArgs(userPaymentSourceId, wallet).toBundle()
            }

        fun actionPaymentsBsmFragmentToPremiumCardDetailsFragment(loyaltyProgramId: String, phoneNumber: String, card: ConsumerCard): NavDirections =
            object : NavDirections {
                override val actionId: Int = R.id.action_paymentsBsmFragment_to_premiumCardDetailsFragment
                // Packed with bundleOf under plain string keys, which match the ones the premium
                // card details view model reads from its SavedStateHandle.
                override val arguments = bundleOf("loyaltyProgramId" to loyaltyProgramId, "phoneNumber" to phoneNumber, "card" to card)
            }
    }
}
