/*
 * Builds typed navigation for moving from enrollment step one to step two. The private constructor
 * leaves the companion factory as the only way in. The factory wraps a KrsEnrollRequest in a
 * private NavDirections that names the step-two action and puts the request in a Bundle under
 * "krsData".
 */
package com.p97.ui.loyalty.enrollrewardscard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.p97.loyalty.data.network.request.KrsEnrollRequest
import com.p97.ui.loyalty.R
import java.io.Serializable

class EnrollRewardsCardStep1FragmentDirections private constructor() {
  companion object {
    fun actionEnrollRewardsCardStep1FragmentToEnrollRewardsCardStep2Fragment(krsData: KrsEnrollRequest): NavDirections =
        ActionEnrollRewardsCardStep1FragmentToEnrollRewardsCardStep2Fragment(krsData)
  }

  private data class ActionEnrollRewardsCardStep1FragmentToEnrollRewardsCardStep2Fragment(
    val krsData: KrsEnrollRequest
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_enrollRewardsCardStep1Fragment_to_enrollRewardsCardStep2Fragment

    override val arguments: Bundle
      @SuppressWarnings("CyclomaticComplexMethod")
      get() {
        val result = Bundle()
        // The check looks at the declared class, not the instance, so the branch is fixed.
        // Parcelable wins if both interfaces apply, and if neither applies, reading arguments
        // throws.
        if (Parcelable::class.java.isAssignableFrom(KrsEnrollRequest::class.java)) {
          result.putParcelable("krsData", this.krsData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(KrsEnrollRequest::class.java)) {
          result.putSerializable("krsData", this.krsData as Serializable)
        } else {
          throw UnsupportedOperationException(KrsEnrollRequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
