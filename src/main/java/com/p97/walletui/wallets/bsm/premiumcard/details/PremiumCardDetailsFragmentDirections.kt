/*
 * Builds the actions from premium card details to its top-up and transactions screens, both
 * passing the program id and the card under the same two keys.
 */
package com.p97.walletui.wallets.bsm.premiumcard.details

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.p97.loyalty.data.network.response.ConsumerCard
import com.p97.walletui.R

class PremiumCardDetailsFragmentDirections private constructor() {
    companion object {
        fun actionPremiumCardDetailsFragmentToPremiumCardTopUpFragment(loyaltyProgramId: String, card: ConsumerCard): NavDirections =
            object : NavDirections {
                override val actionId: Int = R.id.action_premiumCardDetailsFragment_to_premiumCardTopUpFragment
                // The keys "card" and "loyaltyProgramId" match what the top-up arguments and the
                // transactions view model read; a missing card makes their !! throw.
                override val arguments = bundleOf("loyaltyProgramId" to loyaltyProgramId, "card" to card)
            }

        fun actionPremiumCardDetailsFragmentToPremiumCardTransactionsFragment(loyaltyProgramId: String, card: ConsumerCard): NavDirections =
            object : NavDirections {
                override val actionId: Int = R.id.action_premiumCardDetailsFragment_to_premiumCardTransactionsFragment
                override val arguments = bundleOf("loyaltyProgramId" to loyaltyProgramId, "card" to card)
            }
    }
}
