/*
 * Builds the action from forgot-password step 3 to step 4, which carries the security questions,
 * user name, profile id and temporary password together in one Bundle.
 */
package com.p97.ui.fis.account.forgot.password

import android.os.Bundle
import androidx.navigation.NavDirections
import com.p97.fis.data.network.response.FisSecurityQuestion
import com.p97.ui.fis.R

class FisForgotPasswordStep3FragmentDirections private constructor() {
  private data class ActionFisForgotPasswordStep3FragmentToFisForgotPasswordStep4Fragment(
    val questions: Array<FisSecurityQuestion>,
    val userName: String,
    val profileId: Int,
    val tempPassword: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_fisForgotPasswordStep3Fragment_to_fisForgotPasswordStep4Fragment

    /**
     * The keys match what FisForgotPasswordStep4FragmentArgs.fromBundle reads, and it throws if
     * any of the four is missing.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // putParcelableArray only accepts Parcelable elements, so FisSecurityQuestion must be
        // Parcelable; step 4's fromBundle casts each element back.
        result.putParcelableArray("questions", this.questions)
        result.putString("userName", this.userName)
        result.putInt("profileId", this.profileId)
        result.putString("tempPassword", this.tempPassword)
        return result
      }
  }

  companion object {
    public fun actionFisForgotPasswordStep3FragmentToFisForgotPasswordStep4Fragment(questions: Array<FisSecurityQuestion>, userName: String, profileId: Int, tempPassword: String): NavDirections =
        ActionFisForgotPasswordStep3FragmentToFisForgotPasswordStep4Fragment(questions, userName, profileId, tempPassword)
  }
}
