/*
 * Builds the navigation action from the GDPR screen to the completion destination, carrying an
 * email and a Mode. The private constructor leaves the companion factory as the only way to create
 * the action.
 */
package com.p97.uiuserprofile.gdpr

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.p97.uigdpr.Mode
import com.p97.uiuserprofile.R
import java.io.Serializable

class GdprFragmentDirections private constructor() {
  private data class ActionFragmentPrivacyAndTermsToGdprCompleteFragment(
    val email: String?,
    val mode: Mode
  ) : NavDirections {
    override val actionId: Int = R.id.action_fragmentPrivacyAndTerms_to_GdprCompleteFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
      // The email is always written, so a null email arrives as a null string argument.
      result.putString("email", this.email)
        // Mode goes in as Parcelable when it implements that interface, otherwise as Serializable,
        // and otherwise building the arguments throws.
        if (Parcelable::class.java.isAssignableFrom(Mode::class.java)) {
          result.putParcelable("mode", this.mode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Mode::class.java)) {
          result.putSerializable("mode", this.mode)
        } else {
          throw UnsupportedOperationException(Mode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionFragmentPrivacyAndTermsToGdprCompleteFragment(email: String?, mode: Mode): NavDirections = ActionFragmentPrivacyAndTermsToGdprCompleteFragment(email, mode)
  }
}
