/*
 * Builds NavDirections for the two navigation actions that start from the card details screen: one
 * to redeem a gift card and one to the card nickname screen. Each direction pairs a fixed action
 * id with an argument Bundle that is built when the arguments property is read. The wallet is
 * written with putParcelable if Wallet implements Parcelable, otherwise with putSerializable if it
 * is Serializable, and otherwise an UnsupportedOperationException is thrown at that point rather
 * than when the direction is built.
 */
package com.p97.walletui.sva.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.R
import java.io.Serializable

/**
 * The constructor is private, so directions are only obtained through the companion factories.
 */
class SvaCardDetailsFragmentDirections private constructor() {
  private data class ActionSvaCardDetailsFragmentToRedeemSvaGiftCard(
    val wallet: Wallet
  ) : NavDirections {
    override val actionId: Int = R.id.action_svaCardDetailsFragment_to_redeemSvaGiftCard

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a Wallet that implements both interfaces is stored as a
        // Parcelable.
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

  private data class ActionSvaCardDetailsFragmentToCardNicknameFragment(
    val userPaymentSourceId: Int,
    val wallet: Wallet?
  ) : NavDirections {
    override val actionId: Int = R.id.action_svaCardDetailsFragment_to_cardNicknameFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The id and the wallet share one Bundle under the keys "userPaymentSourceId" and
        // "wallet", which the destination reads.
        result.putInt("userPaymentSourceId", this.userPaymentSourceId)
        if (Parcelable::class.java.isAssignableFrom(Wallet::class.java)) {
          // The nullable cast lets a null wallet be stored as a null entry rather than failing.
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

  companion object {
    /**
     * This factory takes a non-null Wallet, while the nickname factory below accepts null.
     */
    fun actionSvaCardDetailsFragmentToRedeemSvaGiftCard(wallet: Wallet): NavDirections =
        ActionSvaCardDetailsFragmentToRedeemSvaGiftCard(wallet)

    fun actionSvaCardDetailsFragmentToCardNicknameFragment(
      userPaymentSourceId: Int,
      wallet: Wallet?
    ): NavDirections = ActionSvaCardDetailsFragmentToCardNicknameFragment(userPaymentSourceId,
        wallet)
  }
}
