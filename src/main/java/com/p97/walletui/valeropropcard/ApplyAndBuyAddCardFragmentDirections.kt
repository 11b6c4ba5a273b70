/*
 * Builds the navigation action from this screen to the card details destination. It packs the
 * payment source id, an optional wallet and a preferred flag into the Bundle that the navigation
 * component reads through arguments.
 */
package com.p97.walletui.valeropropcard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.R
import java.io.Serializable

class ApplyAndBuyAddCardFragmentDirections private constructor() {
  private data class ActionApplyAndBuyAddCardFragmentToCardDetailsFragment(
    val userPaymentSourceId: Int,
    val wallet: Wallet? = null,
    val isPreferred: Boolean = false
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_applyAndBuyAddCardFragment_to_cardDetailsFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putInt("userPaymentSourceId", this.userPaymentSourceId)
        // Wallet's type picks the bundle method at runtime. If Wallet is neither Parcelable nor
        // Serializable, the "wallet" key is left out. When one branch applies, a null wallet is
        // still stored under the key.
        if (Parcelable::class.java.isAssignableFrom(Wallet::class.java)) {
          result.putParcelable("wallet", this.wallet as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Wallet::class.java)) {
          result.putSerializable("wallet", this.wallet as Serializable?)
        }
        result.putBoolean("isPreferred", this.isPreferred)
        return result
      }
  }

  companion object {
    /**
     * This is the only way to build the action, because the outer constructor and the data class
     * are both private. Its defaults match those of the data class.
     */
    fun actionApplyAndBuyAddCardFragmentToCardDetailsFragment(
      userPaymentSourceId: Int,
      wallet: Wallet? = null,
      isPreferred: Boolean = false,
    ):
        NavDirections =
        ActionApplyAndBuyAddCardFragmentToCardDetailsFragment(userPaymentSourceId,
        wallet, isPreferred)
  }
}
