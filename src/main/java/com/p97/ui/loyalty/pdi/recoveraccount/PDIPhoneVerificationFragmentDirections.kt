/*
 * Builds the navigation action from phone verification to the change-password screen, with the
 * e-mail and security code as its arguments.
 */
package com.p97.ui.loyalty.pdi.recoveraccount

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.ui.loyalty.R

/**
 * The actions that leave this screen.
 */
class PDIPhoneVerificationFragmentDirections private constructor() {
  /**
   * This class is private, so callers get it only as NavDirections through the factory below.
   * Being a data class, two actions with an equal e-mail and code compare equal.
   */
  private data class ActionFragmentEmailVerificationToFragmentChangePassword(
    val email: String,
    val securityCode: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_fragmentEmailVerification_to_fragmentChangePassword

    override val arguments: Bundle
      @Suppress("UNCHECKED_CAST")
      get() {
        val result = Bundle()
        result.putString("email", this.email)
        result.putString("securityCode", this.securityCode)
        return result
      }
  }

  companion object {
    fun actionFragmentEmailVerificationToFragmentChangePassword(email: String, securityCode: String): NavDirections =
        ActionFragmentEmailVerificationToFragmentChangePassword(email, securityCode)
  }
}
