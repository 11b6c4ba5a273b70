/*
 * Builds the NavDirections the add-payment screen uses to open each payment-type screen. The two
 * destinations that take a string argument use small private data classes; each puts its value
 * into a Bundle under the key the destination reads. The rest carry no arguments and use
 * ActionOnlyNavDirections with only the action id. Callers reach every factory through the
 * companion, since the class cannot be constructed.
 */
package com.p97.walletui.addpayment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.walletui.R

class AddPaymentFragmentDirections private constructor() {
    /**
     * A data class, so two directions with the same card type compare equal. Its arguments
     * property builds a new Bundle on every read.
     */
    private data class ActionAddPaymentFragmentToAddCardFragment(val cardType: String? = "null") : NavDirections {
        override val actionId: Int = R.id.action_addPaymentFragment_to_addCardFragment
        override val arguments: Bundle get() = Bundle().apply { putString("cardType", cardType) }
    }

    /**
     * Unlike the card type above, the payment type is required and has no default.
     */
    private data class ActionAddPaymentFragmentToAdd3DSFragment(val paymentType: String) : NavDirections {
        override val actionId: Int = R.id.action_addPaymentFragment_to_add3DSFragment
        override val arguments: Bundle get() = Bundle().apply { putString("paymentType", paymentType) }
    }

    companion object {
        /**
         * Each factory returns plain NavDirections, so callers pass the result to
         * NavController.navigate without seeing the private classes.
         */
        fun actionAddPaymentFragmentToAddCardFragment(cardType: String? = "null"): NavDirections =
            ActionAddPaymentFragmentToAddCardFragment(cardType)

        fun actionAddPaymentFragmentToAdd3DSFragment(paymentType: String): NavDirections =
            ActionAddPaymentFragmentToAdd3DSFragment(paymentType)

        /**
         * Each action id must be declared for this screen in the navigation graph; otherwise
         * NavController.navigate throws when called from here.
         */
        fun actionAddPaymentFragmentToAddFleetCardFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_addPaymentFragment_to_addFleetCardFragment)

        fun actionAddPaymentFragmentToActivateSvaCardFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_addPaymentFragment_to_activateSvaCardFragment)

        fun actionAddPaymentFragmentToWalletModuleSynchronyConfirmTermsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_addPaymentFragment_to_walletModuleSynchronyConfirmTermsFragment)

        fun actionAddPaymentFragmentToVisaCheckoutAddFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_addPaymentFragment_to_visaCheckoutAddFragment)

        fun actionAddPaymentFragmentToAddGiftCardFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_addPaymentFragment_to_addGiftCardFragment)

        fun actionAddPaymentFragmentToApplyAndBuyAddOptionsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_addPaymentFragment_to_applyAndBuyAddOptionsFragment)

        fun actionAddPaymentFragmentToBimNavigation(): NavDirections =
            ActionOnlyNavDirections(R.id.action_addPaymentFragment_to_bimNavigation)

        fun actionAddPaymentFragmentToShellBIMFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_addPaymentFragment_to_shellBIMFragment)

        fun actionAddPaymentFragmentToBuyDirectFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_addPaymentFragment_to_buyDirectFragment)

        fun actionAddPaymentFragmentToZiplineConnectAccountFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_addPaymentFragment_to_ziplineConnectAccountFragment)

        fun actionAddPaymentFragmentToZiplineWelcomeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_addPaymentFragment_to_ziplineWelcomeFragment)
    }
}
