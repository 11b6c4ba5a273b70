/*
 * Describes the navigation step from the add card screen to the gift card details screen, carrying
 * the payment source id and an optional wallet. The only way to get an instance is the companion
 * factory, because the constructor is private. The screen reads the action id and packs its
 * arguments into a Bundle.
 */
package com.p97.walletui.prepaidcard.add

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.R
import java.io.Serializable

class AddGiftCardFragmentDirections private constructor() {
  private data class ActionAddCardFragmentToGiftCardDetailsFragment(
    public val userPaymentSourceId: Int,
    public val wallet: Wallet?,
  ) : NavDirections {
    public override val actionId: Int get() =
        R.id.action_addCardFragment_to_giftCardDetailsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("userPaymentSourceId", this.userPaymentSourceId)
      if (Parcelable::class.java.isAssignableFrom(Wallet::class.java)) {
        result.putParcelable("wallet", this.wallet as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Wallet::class.java)) {
        result.putSerializable("wallet", this.wallet as Serializable?)
      } else {
        throw UnsupportedOperationException(Wallet::class.java.getName() +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  public companion object {
    public fun actionAddCardFragmentToGiftCardDetailsFragment(userPaymentSourceId: Int,
        wallet: Wallet?): NavDirections =
        ActionAddCardFragmentToGiftCardDetailsFragment(userPaymentSourceId, wallet)
  }
}
