/*
 * Builds the three navigation actions that leave the card-number step. Two pass a RewardCardInfo
 * under "cardInfo", one to the activation-code screen and one to step 2, while the third goes to
 * enrollment with an optional card number and activation code. Each action pairs a fixed action id
 * with a Bundle that is rebuilt on every read of arguments. Callers reach them only through the
 * companion factories, which return plain NavDirections.
 */
package com.p97.ui.loyalty.addrewardscard.addrewardscardstep1cardnumber

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.loyalty.businessobjects.RewardCardInfo
import com.p97.ui.loyalty.R

/**
 * The actions that leave this screen.
 */
class AddRewardsCardStep1CardNumberFragmentDirections private constructor() {
  private data class ActionAddRewardsCardStep1CardNumberFragmentToAddRewardsCardActivationCodeFragment(
    val cardInfo: RewardCardInfo
  ) : NavDirections {
    override val actionId: Int = R.id.action_addRewardsCardStep1CardNumberFragment_to_addRewardsCardActivationCodeFragment

    override val arguments: Bundle
      @Suppress("UNCHECKED_CAST")
      get() {
        val result = Bundle()
        // Because of the cast, RewardCardInfo must be Parcelable at runtime, or reading arguments
        // throws ClassCastException.
        result.putParcelable("cardInfo", this.cardInfo as Parcelable)
        return result
      }
  }

  /**
   * Both strings default to null, so the factory can be called with no arguments; the keys are
   * still written, holding null.
   */
  private data class ActionAddRewardsCardStep1CardNumberFragmentToEnrollRewardsCardStep1Fragment(
    val cardNumber: String? = null,
    val activationCode: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_addRewardsCardStep1CardNumberFragment_to_enrollRewardsCardStep1Fragment

    override val arguments: Bundle
      @Suppress("UNCHECKED_CAST")
      get() {
        val result = Bundle()
        result.putString("cardNumber", this.cardNumber)
        result.putString("activationCode", this.activationCode)
        return result
      }
  }

  private data class ActionAddRewardsCardStep1CardNumberFragmentToAddRewardsCardStep2Fragment(
    val cardInfo: RewardCardInfo
  ) : NavDirections {
    override val actionId: Int = R.id.action_addRewardsCardStep1CardNumberFragment_to_addRewardsCardStep2Fragment

    override val arguments: Bundle
      @Suppress("UNCHECKED_CAST")
      get() {
        val result = Bundle()
        result.putParcelable("cardInfo", this.cardInfo as Parcelable)
        return result
      }
  }

  companion object {
    /**
     * cardInfo is non-null here, so both card-info actions always carry it.
     */
    fun actionAddRewardsCardStep1CardNumberFragmentToAddRewardsCardActivationCodeFragment(cardInfo: RewardCardInfo): NavDirections =
        ActionAddRewardsCardStep1CardNumberFragmentToAddRewardsCardActivationCodeFragment(cardInfo)
    /**
     * The null defaults let a caller pass either string alone by name.
     */
    fun actionAddRewardsCardStep1CardNumberFragmentToEnrollRewardsCardStep1Fragment(cardNumber: String? = null, activationCode: String? = null): NavDirections =
        ActionAddRewardsCardStep1CardNumberFragmentToEnrollRewardsCardStep1Fragment(cardNumber, activationCode)
    fun actionAddRewardsCardStep1CardNumberFragmentToAddRewardsCardStep2Fragment(cardInfo: RewardCardInfo): NavDirections =
        ActionAddRewardsCardStep1CardNumberFragmentToAddRewardsCardStep2Fragment(cardInfo)
  }
}
