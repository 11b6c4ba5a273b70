/*
 * Navigation action from the add-card screen to the reward card details screen, carrying one
 * LoyaltyCard. The private constructor leaves the companion factory as the only way to build it,
 * and the nested data class supplies the action id and the argument Bundle.
 */
package com.p97.ui.loyalty.addloyaltycardtype

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.ui.loyalty.R
import java.io.Serializable

internal class AddLoyaltyCardFragmentDirections private constructor() {
  private data class ActionAddLoyaltyCardFragmentToRewardCardDetailsFragment(
    val loyaltyCard: LoyaltyCard
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_addLoyaltyCardFragment_to_rewardCardDetailsFragment

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The card goes under the key loyaltyCard, as Parcelable first, else as Serializable; this
        // is checked on each read of arguments, so a type implementing neither throws here, not
        // when the action is created.
        if (Parcelable::class.java.isAssignableFrom(LoyaltyCard::class.java)) {
          result.putParcelable("loyaltyCard", this.loyaltyCard as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LoyaltyCard::class.java)) {
          result.putSerializable("loyaltyCard", this.loyaltyCard as Serializable)
        } else {
          throw UnsupportedOperationException(LoyaltyCard::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionAddLoyaltyCardFragmentToRewardCardDetailsFragment(loyaltyCard: LoyaltyCard):
        NavDirections =
        ActionAddLoyaltyCardFragmentToRewardCardDetailsFragment(loyaltyCard)
  }
}
