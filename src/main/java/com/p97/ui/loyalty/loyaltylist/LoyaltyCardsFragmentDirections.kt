/*
 * Builds the navigation directions for the two actions that leave the loyalty cards screen. Each
 * public factory in the companion wraps its argument in a private data class. That class reports
 * the action id that picks the destination and packs the argument into a Bundle under a fixed key.
 * The Bundle is rebuilt each time arguments is read.
 */
package com.p97.ui.loyalty.loyaltylist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.loyalty.data.network.response.LoyaltyCardType
import com.p97.ui.loyalty.R
import java.io.Serializable

class LoyaltyCardsFragmentDirections private constructor() {
  private data class ActionLoyaltyCardsFragmentToRewardCardDetailsFragment(
    val loyaltyCard: LoyaltyCard
  ) : NavDirections {
    override val actionId: Int = R.id.action_loyaltyCardsFragment_to_rewardCardDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The card's type is checked when the arguments are read: Parcelable is tried first, then
        // Serializable. A type that is neither throws at that read, not when the directions are
        // created.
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

  private data class ActionLoyaltyCardsFragmentToAddLoyaltyCardFragment(
    public val loyaltyCardTypes: Array<LoyaltyCardType>
  ) : NavDirections {
    override val actionId: Int = R.id.action_loyaltyCardsFragment_to_addLoyaltyCardFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelableArray("loyaltyCardTypes", this.loyaltyCardTypes as Array<Parcelable>)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionLoyaltyCardsFragmentToAddLoyaltyCardFragment) return false
      // Kotlin != on arrays compares references, so two instances built from separate arrays with
      // equal contents are not equal.
      if (loyaltyCardTypes != other.loyaltyCardTypes) return false
      return true
    }

    public override fun hashCode(): Int {
      // Hashes the array elements, so arrays with equal contents give equal hashes.
      var result = loyaltyCardTypes.contentHashCode()
      return result
    }

    public override fun toString(): String {
      // contentToString prints the elements instead of the array's identity.
      return "ActionLoyaltyCardsFragmentToAddLoyaltyCardFragment(loyaltyCardTypes=${loyaltyCardTypes.contentToString()})"
    }
  }

  public companion object {
    public fun actionLoyaltyCardsFragmentToRewardCardDetailsFragment(loyaltyCard: LoyaltyCard):
        NavDirections = ActionLoyaltyCardsFragmentToRewardCardDetailsFragment(loyaltyCard)

    public fun actionLoyaltyCardsFragmentToAddLoyaltyCardFragment(loyaltyCardTypes:
        Array<LoyaltyCardType>): NavDirections =
        ActionLoyaltyCardsFragmentToAddLoyaltyCardFragment(loyaltyCardTypes)
  }
}
