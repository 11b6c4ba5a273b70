/*
 * Builds the action from sign-up step 1 to step 2, carrying the FisLoginRequest built from the
 * member's details as one parcelable argument under requestData.
 */
package com.p97.ui.fis.account.signup

import android.os.Bundle
import androidx.navigation.NavDirections
import com.p97.fis.data.network.request.FisLoginRequest
import com.p97.ui.fis.R

class FisSignUpStep1FragmentDirections private constructor() {
  private data class ActionFisSignUpStep1FragmentToFisSignUpStep2Fragment(
    val requestData: FisLoginRequest
  ) : NavDirections {
    override val actionId: Int = R.id.action_fisSignUpStep1Fragment_to_fisSignUpStep2Fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // putParcelable requires FisLoginRequest to be Parcelable; the receiving step has to read
        // it under this same key.
        result.putParcelable("requestData", this.requestData)
        return result
      }
  }

  companion object {
    public fun actionFisSignUpStep1FragmentToFisSignUpStep2Fragment(requestData: FisLoginRequest): NavDirections =
        ActionFisSignUpStep1FragmentToFisSignUpStep2Fragment(requestData)
  }
}
