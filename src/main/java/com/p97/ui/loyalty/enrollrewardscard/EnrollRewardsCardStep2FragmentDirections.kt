/*
 * Supplies the navigation action from step 2 to step 3 of rewards-card enrollment, carrying the
 * krsData request. Callers use the companion factory. It returns a NavDirections whose action id
 * names the nav-graph action and whose arguments Bundle stores krsData under the same key that
 * EnrollRewardsCardStep2FragmentArgs reads.
 */
package com.p97.ui.loyalty.enrollrewardscard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.p97.loyalty.data.network.request.KrsEnrollRequest
import com.p97.ui.loyalty.R
import java.io.Serializable

/**
 * With the constructor private, the companion factory is the only way to build this action.
 */
class EnrollRewardsCardStep2FragmentDirections private constructor() {
    private data class ActionEnrollRewardsCardStep2FragmentToEnrollRewardsCardStep3Fragment(
        val krsData: KrsEnrollRequest
    ) : NavDirections {
        override val actionId: Int = R.id.action_enrollRewardsCardStep2Fragment_to_enrollRewardsCardStep3Fragment

        override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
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

    companion object {
        fun actionEnrollRewardsCardStep2FragmentToEnrollRewardsCardStep3Fragment(krsData: KrsEnrollRequest): NavDirections = ActionEnrollRewardsCardStep2FragmentToEnrollRewardsCardStep3Fragment(krsData)
    }
}
