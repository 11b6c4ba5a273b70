/*
 * Factories for the navigation actions that leave the sign-in screen. The forgot password and
 * forgot user id actions carry only an action id. The sign-up action also carries a nullable card
 * number, which it writes into the argument Bundle.
 */
package com.p97.ui.fis.account.signin

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.ui.fis.R

class FisSignInFragmentDirections private constructor() {
  /**
   * A data class, so two actions with the same card number compare equal; a null card number is
   * stored as a null string value under the key.
   */
  private data class ActionFisLoginFragmentToFisSignUpStep1Fragment(
    val cardNumber: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_fisLoginFragment_to_fisSignUpStep1Fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key must match the argument name that the sign-up destination reads.
        result.putString("cardNumber", this.cardNumber)
        return result
      }
  }

  companion object {
    public fun actionFisLoginFragmentToFisForgotPasswordStep1Fragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fisLoginFragment_to_fisForgotPasswordStep1Fragment)

    public fun actionFisLoginFragmentToFisForgotUserIdFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fisLoginFragment_to_fisForgotUserIdFragment)

    public fun actionFisLoginFragmentToFisSignUpStep1Fragment(cardNumber: String?): NavDirections =
        ActionFisLoginFragmentToFisSignUpStep1Fragment(cardNumber)
  }
}
