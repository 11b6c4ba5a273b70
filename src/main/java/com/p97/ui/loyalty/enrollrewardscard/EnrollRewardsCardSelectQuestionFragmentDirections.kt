/*
 * Describes the navigation action from the question picker to the PIN creation screen, which
 * carries the enrollment request as its single argument "krsData". The constructor is private, so
 * the companion function is the only way to get the action. It returns a NavDirections whose
 * action id and argument bundle the navigation controller reads.
 */
package com.p97.ui.loyalty.enrollrewardscard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.p97.loyalty.data.network.request.KrsEnrollRequest
import com.p97.ui.loyalty.R
import java.io.Serializable

class EnrollRewardsCardSelectQuestionFragmentDirections private constructor() {
    private data class ActionEnrollRewardsCardSelectQuestionFragmentToEnrollRewardsCardCreatePinFragment(
        val krsData: KrsEnrollRequest
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_enrollRewardsCardSelectQuestionFragment_to_enrollRewardsCardCreatePinFragment

        /**
         * A new Bundle is built each time this property is read, so the request's current state is
         * the one written.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // If KrsEnrollRequest implements both interfaces, Parcelable is chosen. No null
                // cast is needed because krsData is non-null.
                if (Parcelable::class.java.isAssignableFrom(KrsEnrollRequest::class.java)) {
                    result.putParcelable("krsData", this.krsData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(KrsEnrollRequest::class.java)) {
                    result.putSerializable("krsData", this.krsData as Serializable)
                } else {
                    // This throws only when arguments is read during navigation, not when the
                    // action is created.
                    throw UnsupportedOperationException(KrsEnrollRequest::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionEnrollRewardsCardSelectQuestionFragmentToEnrollRewardsCardCreatePinFragment(krsData: KrsEnrollRequest):
                NavDirections =
                ActionEnrollRewardsCardSelectQuestionFragmentToEnrollRewardsCardCreatePinFragment(krsData)
    }
}
