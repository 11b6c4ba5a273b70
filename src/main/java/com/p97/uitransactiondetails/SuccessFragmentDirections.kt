/*
 * Forwards the survey action to NavTransactionDetailsDirections, so both screens share one action
 * id and argument Bundle.
 */
package com.p97.uitransactiondetails

import androidx.navigation.NavDirections
import com.p97.survey.data.network.response.Survey

internal class SuccessFragmentDirections private constructor() {
    companion object {
        fun actionToSurvey(survey: Survey): NavDirections = NavTransactionDetailsDirections.actionToSurvey(survey)
    }
}
