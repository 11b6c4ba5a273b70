/*
 * Gives sign-up step 2 one action, with no arguments, to the sign-up completion screen.
 */
package com.p97.ui.fis.account.signup

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.ui.fis.R

class FisSignUpStep2FragmentDirections private constructor() {
  companion object {
    public fun actionFisSignUpStep2FragmentToFisSignUpCompleteFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fisSignUpStep2Fragment_to_fisSignUpCompleteFragment)
  }
}
