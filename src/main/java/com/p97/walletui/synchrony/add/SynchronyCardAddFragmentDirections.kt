/*
 * Navigation from the card entry screen to the phone number screen. The action packs the session
 * id, the card data and the phone choices into a bundle through
 * SynchronyPhoneNumberFragmentArgs.toBundle, so the keys match what its fromBundle reads.
 */
package com.p97.walletui.synchrony.add

import androidx.navigation.NavDirections
import com.p97.wallets.data.response.PhoneSelection
import com.p97.walletui.R

class SynchronyCardAddFragmentDirections private constructor() {
    companion object {
        fun actionWalletModuleSynchronyCardAddFragmentToWalletModuleSynchronyPhoneNumberFragment(
            sessionId: String,
            cardNumber: String,
            cvv: String,
            expire: String,
            zipCode: String?,
            phoneNumbers: Array<PhoneSelection>
        ): NavDirections = object : NavDirections {
            override val actionId: Int =
                R.id.action_walletModuleSynchronyCardAddFragment_to_walletModuleSynchronyPhoneNumberFragment
            override val arguments =
                SynchronyPhoneNumberFragmentArgs(sessionId, cardNumber, cvv, expire, zipCode, phoneNumbers).toBundle()
        }
    }
}
