/*
 * Builds NavDirections objects that pair an action id with an argument Bundle for the three routes
 * out of the linking-options screen. The private constructor leaves the companion factories as the
 * only way in. The login route carries no arguments, so it uses ActionOnlyNavDirections.
 */
package com.p97.ui.loyalty.paytronix.loyaltylinking

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.p97.loyalty.data.network.response.LoyaltyCardType
import com.p97.ui.loyalty.R

class PaytronixLinkingOptionsFragmentDirections private constructor() {
  companion object {
    fun actionPaytronixLinkingOptionsFragmentToPaytronixLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_paytronixLinkingOptionsFragment_to_paytronixLoginFragment)

    fun actionPaytronixLinkingOptionsFragmentToAddExistingCardFragment(cardsArray: Array<LoyaltyCardType>):
        NavDirections = ActionPaytronixLinkingOptionsFragmentToAddExistingCardFragment(cardsArray)

    fun actionPaytronixLinkingOptionsFragmentToPaytronixRegisterCardStep1Fragment(cardId: String?):
        NavDirections = ActionPaytronixLinkingOptionsFragmentToPaytronixRegisterCardStep1Fragment(cardId)
  }

  /**
   * The default equals of a data class compares arrays by identity, so equals, hashCode and
   * toString are overridden to use the array contents; two directions built from equal card lists
   * are then equal.
   */
  private data class ActionPaytronixLinkingOptionsFragmentToAddExistingCardFragment(
    val cardsArray: Array<LoyaltyCardType>
  ) : NavDirections {
    override val actionId: Int = R.id.action_paytronixLinkingOptionsFragment_to_addExistingCardFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so callers never share one.
        val result = Bundle()
        // The key "cardsArray" must match the argument name the destination reads.
        result.putParcelableArray("cardsArray", this.cardsArray)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionPaytronixLinkingOptionsFragmentToAddExistingCardFragment) return false
      if (!cardsArray.contentEquals(other.cardsArray)) return false
      return true
    }

    override fun hashCode(): Int{
      return java.util.Arrays.hashCode(cardsArray)}

    override fun toString(): String = "ActionPaytronixLinkingOptionsFragmentToAddExistingCardFragment(cardsArray=${java.util.Arrays.toString(this.cardsArray)})"
  }

  /**
   * The default data class equality works here because String compares by value.
   */
  private data class ActionPaytronixLinkingOptionsFragmentToPaytronixRegisterCardStep1Fragment(
    val cardId: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_paytronixLinkingOptionsFragment_to_paytronixRegisterCardStep1Fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // putString accepts null, so a null cardId is stored under "cardId" as null.
        result.putString("cardId", this.cardId)
        return result
      }
  }
}
