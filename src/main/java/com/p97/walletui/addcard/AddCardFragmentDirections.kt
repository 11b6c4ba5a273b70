/*
 * Builds the navigation action from the add-card screen to card details, packing a payment source
 * id, an optional wallet and a preferred flag into a Bundle. Callers reach it only through the
 * companion factory, which returns the private action class typed as NavDirections.
 */
package com.p97.walletui.addcard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.R
import java.io.Serializable

class AddCardFragmentDirections private constructor() {
    private data class ActionAddCardFragmentToCardDetailsFragment(
        val userPaymentSourceId: Int,
        val wallet: Wallet?,
        val isPreferred: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_addCardFragment_to_cardDetailsFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val __result = Bundle()
                __result.putInt("userPaymentSourceId", this.userPaymentSourceId)
                // The wallet is stored as Parcelable when Wallet implements Parcelable, and as
                // Serializable otherwise. The check is made on the class, not the value, so a null
                // wallet takes the same branch and is written as a null entry.
                if (Parcelable::class.java.isAssignableFrom(Wallet::class.java)) {
                    __result.putParcelable("wallet", this.wallet as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Wallet::class.java)) {
                    __result.putSerializable("wallet", this.wallet as Serializable?)
                } else {
                    throw UnsupportedOperationException(Wallet::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                __result.putBoolean("isPreferred", this.isPreferred)
                return __result
            }
    }

    companion object {
        fun actionAddCardFragmentToCardDetailsFragment(
            userPaymentSourceId: Int,
            wallet: Wallet?,
            isPreferred: Boolean = false
        ): NavDirections = ActionAddCardFragmentToCardDetailsFragment(userPaymentSourceId, wallet,
                isPreferred)
    }
}
