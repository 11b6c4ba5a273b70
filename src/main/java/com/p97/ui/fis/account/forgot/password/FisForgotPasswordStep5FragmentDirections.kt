/*
 * Gives step 5 one action to the forgot-password completion screen; ActionOnlyNavDirections
 * carries only the action id and no arguments.
 */
package com.p97.ui.fis.account.forgot.password

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.ui.fis.R

class FisForgotPasswordStep5FragmentDirections private constructor() {
  companion object {
    public fun actionFisForgotPasswordStep5FragmentToFisForgotPasswordCompleteFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fisForgotPasswordStep5Fragment_to_fisForgotPasswordCompleteFragment)
  }
}
