/*
 * Reports whether a survey type is active, and maps its raw id to SurveyType on each read.
 */
package com.p97.survey.data.network.response

import com.p97.survey.data.network.request.SurveyType

data class SurveyTypeStatus(val surveyTypeId: Int, val surveyTypeName: String, val isActive: Boolean) {
    val surveyType: SurveyType
        get() = SurveyType.fromId(surveyTypeId)
}
