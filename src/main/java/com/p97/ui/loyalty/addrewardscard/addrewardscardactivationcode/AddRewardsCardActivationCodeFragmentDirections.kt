/*
 * Builds the one navigation action from the activation-code screen to the first enrollment step,
 * carrying an optional card number and activation code.
 */
package com.p97.ui.loyalty.addrewardscard.addrewardscardactivationcode

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.ui.loyalty.R

/**
 * The actions that leave this screen.
 */
class AddRewardsCardActivationCodeFragmentDirections private constructor() {
  /**
   * Private, so callers see it only as NavDirections from the factory; being a data class, two
   * directions with equal strings compare equal.
   */
  private data class ActionAddRewardsCardActivationCodeFragmentToEnrollRewardsCardStep1Fragment(
    val cardNumber: String? = null,
    val activationCode: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_addRewardsCardActivationCodeFragment_to_enrollRewardsCardStep1Fragment

    override val arguments: Bundle
      @Suppress("UNCHECKED_CAST")
      get() {
        // A new Bundle is built on each read of arguments; null strings are still written under
        // their keys.
        val result = Bundle()
        result.putString("cardNumber", this.cardNumber)
        result.putString("activationCode", this.activationCode)
        return result
      }
  }

  companion object {
    fun actionAddRewardsCardActivationCodeFragmentToEnrollRewardsCardStep1Fragment(cardNumber: String? = null, activationCode: String? = null): NavDirections =
        ActionAddRewardsCardActivationCodeFragmentToEnrollRewardsCardStep1Fragment(cardNumber, activationCode)
  }
}
