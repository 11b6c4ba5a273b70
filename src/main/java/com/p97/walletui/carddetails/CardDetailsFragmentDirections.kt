/*
 * Builds the navigation directions that lead away from the card details screen. One goes to the
 * nickname screen and carries the payment source id and the wallet in a Bundle. The other goes to
 * the benefits screen with no arguments. The constructor is private, so callers can only get these
 * directions from the companion factories.
 */
package com.p97.walletui.carddetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.R
import java.io.Serializable

public class CardDetailsFragmentDirections private constructor() {
  private data class ActionCardDetailsFragmentToCardNickNameFragment(
    public val userPaymentSourceId: Int,
    public val wallet: Wallet?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_cardDetailsFragment_to_cardNickNameFragment

    /**
     * The getter builds a new Bundle every time it is read, so changing one returned Bundle does
     * not affect the next one.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("userPaymentSourceId", this.userPaymentSourceId)
        // Unlike CardDetailsFragmentArgs.toBundle, this throws when Wallet implements neither
        // interface. So reading these arguments fails instead of leaving out the wallet.
        if (Parcelable::class.java.isAssignableFrom(Wallet::class.java)) {
          result.putParcelable("wallet", this.wallet as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Wallet::class.java)) {
          result.putSerializable("wallet", this.wallet as Serializable?)
        } else {
          throw UnsupportedOperationException(Wallet::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionCardDetailsFragmentToCardNickNameFragment(userPaymentSourceId: Int,
        wallet: Wallet?): NavDirections =
        ActionCardDetailsFragmentToCardNickNameFragment(userPaymentSourceId, wallet)

    /**
     * The benefits screen gets no arguments, so an action with only an id is enough here.
     */
    public fun actionCardDetailsFragmentToBenefitsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cardDetailsFragment_to_benefitsFragment)
  }
}
