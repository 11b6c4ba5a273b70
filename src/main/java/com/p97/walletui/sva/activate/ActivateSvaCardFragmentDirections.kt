/*
 * Builds the navigation actions that leave the card-activation screen. Callers use the two
 * companion factory functions, and each returns a private data class that pairs a fixed action id
 * with its arguments. Each call to arguments builds a new Bundle from the stored value, so a
 * direction can be reused.
 */
package com.p97.walletui.sva.activate

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.R
import java.io.Serializable

class ActivateSvaCardFragmentDirections private constructor() {
    private data class ActionActivateSvaCardFragmentToSvaCardDetailsFragment(
        val userPaymentSourceId: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_activateSvaCardFragment_to_svaCardDetailsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The value is stored under the key userPaymentSourceId, so the receiving side
                // must read that same key to get it back.
                result.putInt("userPaymentSourceId", this.userPaymentSourceId)
                return result
            }
    }

    private data class ActionActivateSvaCardFragmentToRedeemSvaGiftCardFragment(
        val wallet: Wallet
    ) : NavDirections {
        override val actionId: Int = R.id.action_activateSvaCardFragment_to_RedeemSvaGiftCardFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // The type check on Wallet decides whether it is stored as a Parcelable or as a
                // Serializable. If Wallet is neither, the exception is thrown when arguments is
                // read, not when the direction is created.
                if (Parcelable::class.java.isAssignableFrom(Wallet::class.java)) {
                    result.putParcelable("wallet", this.wallet as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Wallet::class.java)) {
                    result.putSerializable("wallet", this.wallet as Serializable)
                } else {
                    throw UnsupportedOperationException(Wallet::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * Each factory hides its concrete class and returns only the NavDirections interface.
         */
        fun actionActivateSvaCardFragmentToSvaCardDetailsFragment(userPaymentSourceId: Int):
                NavDirections = ActionActivateSvaCardFragmentToSvaCardDetailsFragment(userPaymentSourceId)

        fun actionActivateSvaCardFragmentToRedeemSvaGiftCardFragment(wallet: Wallet):
                NavDirections = ActionActivateSvaCardFragmentToRedeemSvaGiftCardFragment(wallet)
    }
}
