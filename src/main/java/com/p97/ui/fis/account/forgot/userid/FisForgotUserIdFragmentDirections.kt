/*
 * Gives the forgot-user-id screen one action to its completion screen, built from the action id
 * alone with no arguments.
 */
package com.p97.ui.fis.account.forgot.userid

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.ui.fis.R

class FisForgotUserIdFragmentDirections private constructor() {
  companion object {
    public fun actionFisForgotUserIdFragmentToFisForgotUserIdCompleteFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fisForgotUserIdFragment_to_fisForgotUserIdCompleteFragment)
  }
}
