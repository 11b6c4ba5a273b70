/*
 * Navigation action from the security code screen to card details. The outer constructor and the
 * action class are both private, so the companion factory is the only way to build one. Each read
 * of arguments builds a fresh Bundle under the keys userPaymentSourceId, wallet and isPreferred,
 * which the destination reads back by those names.
 */
package com.p97.walletui.synchrony.add

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.R
import java.io.Serializable

class SynchronySecurityCodeFragmentDirections private constructor() {
  private data class ActionToCardDetailsFragment(
    public val userPaymentSourceId: Int,
    public val wallet: Wallet?,
    public val isPreferred: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_cardDetailsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("userPaymentSourceId", this.userPaymentSourceId)
        // Wallet's class is checked at run time to choose how it is stored, trying Parcelable
        // first and then Serializable. A null wallet is stored as null in either branch.
        if (Parcelable::class.java.isAssignableFrom(Wallet::class.java)) {
          result.putParcelable("wallet", this.wallet as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Wallet::class.java)) {
          result.putSerializable("wallet", this.wallet as Serializable?)
        } else {
          // Reached only if Wallet implements neither interface, in which case every read of
          // arguments throws.
          throw UnsupportedOperationException(Wallet::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // False unless the factory caller passes true.
        result.putBoolean("isPreferred", this.isPreferred)
        return result
      }
  }

  public companion object {
    public fun actionToCardDetailsFragment(
      userPaymentSourceId: Int,
      wallet: Wallet?,
      isPreferred: Boolean = false
    ): NavDirections = ActionToCardDetailsFragment(userPaymentSourceId, wallet, isPreferred)
  }
}
