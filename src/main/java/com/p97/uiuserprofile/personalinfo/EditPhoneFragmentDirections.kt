/*
 * Holds the navigation directions from the phone-edit screen to the SMS verification screen. The
 * companion factory is the only way to build one, because the constructor is private. It fills in
 * defaults for the optional arguments, and the returned object packs them into a Bundle when
 * navigation reads its arguments.
 */
package com.p97.uiuserprofile.personalinfo

import android.os.Bundle
import androidx.navigation.NavDirections
import com.p97.uiuserprofile.R

class EditPhoneFragmentDirections private constructor() {
  private data class ActionEditPhoneFragmentToSmsVerificationFragment(
    val phoneNumber: String,
    val isEmailVerification: Boolean,
    val email: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_editPhoneFragment_to_smsVerificationFragment

    /**
     * The Bundle keys must match the argument names declared for the destination. A null email is
     * stored under its key as a null string.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("phoneNumber", this.phoneNumber)
        result.putBoolean("isEmailVerification", this.isEmailVerification)
        result.putString("email", this.email)
        return result
      }
  }

  companion object {
    public fun actionEditPhoneFragmentToSmsVerificationFragment(
      phoneNumber: String,
      isEmailVerification: Boolean = false,
      email: String? = null,
    ): NavDirections =
        ActionEditPhoneFragmentToSmsVerificationFragment(phoneNumber, isEmailVerification, email)
  }
}
