/*
 * Provides the single argument-free navigation action from the GDPR complete screen to the code
 * input screen.
 */
package com.p97.uigdpr

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class GdprCompleteFragmentDirections private constructor() {
  companion object {
    fun actionGdprCompleteFragmentToInputCodeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_gdprCompleteFragment_to_inputCodeFragment)
  }
}
