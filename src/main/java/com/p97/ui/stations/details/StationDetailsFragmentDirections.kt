/*
 * Gives the station details screen its survey action by delegating to NavStationDetailsDirections,
 * so both return the same action.
 */
package com.p97.ui.stations.details

import androidx.navigation.NavDirections
import com.p97.survey.data.network.response.Survey

class StationDetailsFragmentDirections private constructor() {
  companion object {
    fun actionToSurvey(survey: Survey): NavDirections = NavStationDetailsDirections.actionToSurvey(survey)
  }
}
