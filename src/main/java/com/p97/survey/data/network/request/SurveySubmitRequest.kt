/*
 * Submission body whose private fields default to id 0 and completed, with answers sent as
 * surveyResult.
 */
package com.p97.survey.data.network.request

import com.squareup.moshi.Json

data class SurveySubmitRequest(
    val surveyId: Int,
    private val surveyMobileResponseId: Int = 0,
    private val isCompleted: Boolean = true,
    @Json(name = "surveyResult")
    val answers: List<SurveyQuestionAnswer>
)
