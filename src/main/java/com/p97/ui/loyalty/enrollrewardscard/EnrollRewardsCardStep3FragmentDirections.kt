/*
 * Builds the navigation action from enrollment step 3 to step 4. The private constructor leaves
 * the companion factory as the only way to get one, and it returns the action as plain
 * NavDirections. Each action pairs a fixed action id with the krsData argument.
 */
package com.p97.ui.loyalty.enrollrewardscard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.p97.loyalty.data.network.request.KrsEnrollRequest
import com.p97.ui.loyalty.R
import java.io.Serializable

internal class EnrollRewardsCardStep3FragmentDirections private constructor() {
  private data class ActionEnrollRewardsCardStep3FragmentToEnrollRewardsCardStep4Fragment(
    public val krsData: KrsEnrollRequest,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_enrollRewardsCardStep3Fragment_to_enrollRewardsCardStep4Fragment

    /**
     * A fresh Bundle is built on every read of arguments, so changes to one returned Bundle do not
     * affect the next.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The value goes under the key krsData, Parcelable first, so the destination must read
        // that key.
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

  public companion object {
    public fun actionEnrollRewardsCardStep3FragmentToEnrollRewardsCardStep4Fragment(krsData:
        KrsEnrollRequest): NavDirections =
        ActionEnrollRewardsCardStep3FragmentToEnrollRewardsCardStep4Fragment(krsData)
  }
}
