/*
 * Builds the action from forgot-password step 4 to step 5, passing on the user name, profile id
 * and temporary password while leaving the security questions behind.
 */
package com.p97.ui.fis.account.forgot.password

import android.os.Bundle
import androidx.navigation.NavDirections
import com.p97.ui.fis.R

class FisForgotPasswordStep4FragmentDirections private constructor() {
  private data class ActionFisForgotPasswordStep4FragmentToFisForgotPasswordStep5Fragment(
    val userName: String,
    val profileId: Int,
    val tempPassword: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_fisForgotPasswordStep4Fragment_to_fisForgotPasswordStep5Fragment

    /**
     * Written under the same three keys that FisForgotPasswordStep5FragmentArgs.fromBundle
     * requires, so dropping one here makes step 5 fail to read its arguments.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("userName", this.userName)
        result.putInt("profileId", this.profileId)
        result.putString("tempPassword", this.tempPassword)
        return result
      }
  }

  companion object {
    public fun actionFisForgotPasswordStep4FragmentToFisForgotPasswordStep5Fragment(userName: String, profileId: Int, tempPassword: String): NavDirections =
        ActionFisForgotPasswordStep4FragmentToFisForgotPasswordStep5Fragment(userName, profileId, tempPassword)
  }
}
