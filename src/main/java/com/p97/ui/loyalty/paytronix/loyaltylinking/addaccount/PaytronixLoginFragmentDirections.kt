/*
 * Builds the one navigation action from the Paytronix login screen to password reset. It carries
 * no arguments, so the target gets an empty Bundle.
 */
package com.p97.ui.loyalty.paytronix.loyaltylinking.addaccount

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.ui.loyalty.R

/**
 * The actions that leave this screen.
 */
class PaytronixLoginFragmentDirections private constructor() {
  companion object {
    fun actionPaytronixLoginFragmentToPaytronixResetPasswordFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_paytronixLoginFragment_to_paytronixResetPasswordFragment)
  }
}
