/*
 * Builds the single argument-free navigation action from the PDI sign-in screen to the e-mail
 * screen, so its target receives an empty Bundle.
 */
package com.p97.ui.loyalty.pdi.signIn

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.ui.loyalty.R

/**
 * The actions that leave this screen.
 */
class PDISignInFragmentDirections private constructor() {
  companion object {
    fun actionFragmentLoyaltySignInToFragmentEmail(): NavDirections = ActionOnlyNavDirections(R.id.action_fragmentLoyaltySignIn_to_fragmentEmail)
  }
}
