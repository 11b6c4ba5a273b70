/*
 * Builds the navigation action from this screen to card details. It packs the payment source id,
 * the optional wallet and the preferred flag into a Bundle under fixed keys. The private
 * constructor and private data class leave the companion factory as the only way in, and it
 * returns the result typed as NavDirections.
 */
package com.p97.walletui.bim.buydirect.setaspreffered

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.R
import java.io.Serializable

class SetAsPrefferedFragmentDirections private constructor() {

    private data class ActionSetAsPrefferedFragmentToCardDetailsFragment(
        val userPaymentSourceId: Int,
        val wallet: Wallet? = null,
        val isPreferred: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_setAsPrefferedFragment_to_cardDetailsFragment
        /**
         * The getter builds a new Bundle each time it is read.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                this.putInt("userPaymentSourceId", userPaymentSourceId)
                // The Wallet class is checked at runtime, and Parcelable wins if Wallet is both.
                // If it is neither, no wallet key is written. A null wallet is still stored under
                // the key.
                if (Parcelable::class.java.isAssignableFrom(Wallet::class.java)) {
                    this.putParcelable("wallet", wallet as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Wallet::class.java)) {
                    this.putSerializable("wallet", wallet as Serializable?)
                }
                // This is always written, so the destination gets false unless a caller passes
                // true.
                this.putBoolean("isPreferred", isPreferred)
            }
    }

    companion object {
        fun actionSetAsPrefferedFragmentToCardDetailsFragment(
            userPaymentSourceId: Int,
            wallet: Wallet? = null,
            isPreferred: Boolean = false
        ): NavDirections = ActionSetAsPrefferedFragmentToCardDetailsFragment(userPaymentSourceId, wallet, isPreferred)
    }
}
