/*
 * Carries one question's answer for submission; answerText is sent under the JSON name
 * answerActualResult.
 */
package com.p97.survey.data.network.request

import com.squareup.moshi.Json

data class SurveyQuestionAnswer(
    val questionId: Int,
    val answerId: Int? = null,
    @Json(name = "answerActualResult")
    val answerText: String? = null,
    private val surveyResultId: Int = 0,
    val isAnswered: Boolean = false
)
