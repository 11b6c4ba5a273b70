/*
 * Builds the navigation action R.id.action_to_survey carrying one Survey under the key "survey".
 * ActionToSurvey rebuilds its argument Bundle on each read. It stores the Survey as Parcelable if
 * the Survey class implements it, otherwise as Serializable, and otherwise throws
 * UnsupportedOperationException.
 */
package com.p97.ui.stations.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.p97.survey.data.network.response.Survey
import java.io.Serializable

class NavStationDetailsDirections private constructor() {
  private data class ActionToSurvey(
    val survey: Survey,
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_survey

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      // The check is on the class, not the instance, so every read takes the same branch.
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
