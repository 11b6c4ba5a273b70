/*
 * Builds the navigation action from step four to step five, carrying a KrsEnrollRequest as the
 * krsData argument. The private constructor leaves the companion factory as the only way in. The
 * factory returns a private data class typed as NavDirections. Its arguments getter picks
 * Parcelable before Serializable, the same choice the step-four args class makes.
 */
package com.p97.ui.loyalty.enrollrewardscard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.p97.loyalty.data.network.request.KrsEnrollRequest
import com.p97.ui.loyalty.R
import java.io.Serializable

class EnrollRewardsCardStep4FragmentDirections private constructor() {
  private data class ActionEnrollRewardsCardStep4FragmentToEnrollRewardsCardStep5Fragment(
    val krsData: KrsEnrollRequest
  ) : NavDirections {
    /**
     * NavController looks up this action id in the navigation graph to find the destination.
     */
    override val actionId: Int = R.id.action_enrollRewardsCardStep4Fragment_to_enrollRewardsCardStep5Fragment

    /**
     * Computed on each read rather than stored, so every access builds a new Bundle from krsData.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(KrsEnrollRequest::class.java)) {
          result.putParcelable("krsData", this.krsData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(KrsEnrollRequest::class.java)) {
          result.putSerializable("krsData", this.krsData as Serializable)
        } else {
          throw UnsupportedOperationException(KrsEnrollRequest::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * Returning NavDirections hides the private class, and because it is a data class, two actions
     * built from equal requests compare equal.
     */
    fun actionEnrollRewardsCardStep4FragmentToEnrollRewardsCardStep5Fragment(krsData: KrsEnrollRequest): NavDirections =
        ActionEnrollRewardsCardStep4FragmentToEnrollRewardsCardStep5Fragment(krsData)
  }
}
