/*
 * Builds the navigation action from forgot-password step 2 to step 3, carrying the user name and
 * profile id under the keys that FisForgotPasswordStep3FragmentArgs.fromBundle reads.
 */
package com.p97.ui.fis.account.forgot.password

import android.os.Bundle
import androidx.navigation.NavDirections
import com.p97.ui.fis.R

class FisForgotPasswordStep2FragmentDirections private constructor() {
  private data class ActionFisForgotPasswordStep2FragmentToFisForgotPasswordStep3Fragment(
    val userName: String,
    val profileId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_fisForgotPasswordStep2Fragment_to_fisForgotPasswordStep3Fragment

    /**
     * Built anew on each read; a key that differs from step 3's args makes its fromBundle throw
     * for a missing argument.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("userName", this.userName)
        result.putInt("profileId", this.profileId)
        return result
      }
  }

  companion object {
    public fun actionFisForgotPasswordStep2FragmentToFisForgotPasswordStep3Fragment(userName: String, profileId: Int): NavDirections =
        ActionFisForgotPasswordStep2FragmentToFisForgotPasswordStep3Fragment(userName, profileId)
  }
}
