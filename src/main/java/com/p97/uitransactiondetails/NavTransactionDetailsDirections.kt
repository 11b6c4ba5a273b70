/*
 * Builds the navigation action that opens the survey screen, packing a Survey into the argument
 * Bundle under the key "survey". Callers go through the companion factory, which hides the private
 * action class. The Bundle is rebuilt each time arguments is read.
 */
package com.p97.uitransactiondetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.p97.survey.data.network.response.Survey
import java.io.Serializable

internal class NavTransactionDetailsDirections private constructor() {
    private data class ActionToSurvey(
        val survey: Survey,
    ) : NavDirections {
        override val actionId = R.id.action_to_survey

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // Parcelable is checked before Serializable, so a Survey type that implements both
                // is stored as Parcelable. A type that implements neither throws when arguments is
                // read.
                if (Parcelable::class.java.isAssignableFrom(Survey::class.java)) {
                    result.putParcelable("survey", this.survey as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Survey::class.java)) {
                    result.putSerializable("survey", this.survey as Serializable)
                } else {
                    throw UnsupportedOperationException(Survey::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionToSurvey(survey: Survey): NavDirections = ActionToSurvey(survey)
    }
}
