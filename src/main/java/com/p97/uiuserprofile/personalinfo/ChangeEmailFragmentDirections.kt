/*
 * Builds the NavDirections for the two navigation actions leaving the change-email screen. The
 * outer class cannot be instantiated; the companion factories create private data classes that
 * each pair a fixed action id with an argument Bundle built from their fields.
 */
package com.p97.uiuserprofile.personalinfo

import android.os.Bundle
import androidx.navigation.NavDirections
import com.p97.uiuserprofile.R

class ChangeEmailFragmentDirections private constructor() {
  private data class ActionChangeEmailFragmentToConfirmEmailCodeFragment(
    public val email: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_changeEmailFragment_to_confirmEmailCodeFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so separate reads never share one
        // instance.
        val result = Bundle()
        result.putString("email", this.email)
        return result
      }
  }

  private data class ActionChangeEmailFragmentToSmsVerificationFragment(
    public val phoneNumber: String,
    public val isEmailVerification: Boolean = false,
    public val email: String? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.action_changeEmailFragment_to_smsVerificationFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("phoneNumber", this.phoneNumber)
        result.putBoolean("isEmailVerification", this.isEmailVerification)
        // A null email is still written, so the Bundle holds the "email" key with a null value
        // rather than lacking the key.
        result.putString("email", this.email)
        return result
      }
  }

  companion object {
    public fun actionChangeEmailFragmentToConfirmEmailCodeFragment(email: String): NavDirections =
        ActionChangeEmailFragmentToConfirmEmailCodeFragment(email)

    public fun actionChangeEmailFragmentToSmsVerificationFragment(
      phoneNumber: String,
      isEmailVerification: Boolean = false,
      email: String? = null,
    ): NavDirections = ActionChangeEmailFragmentToSmsVerificationFragment(phoneNumber,
        isEmailVerification, email)
  }
}
