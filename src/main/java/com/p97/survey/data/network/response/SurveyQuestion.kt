/*
 * Describes one survey question read from JSON. The raw type id stays private and is exposed as a
 * QuestionType, and the Parcelize plugin generates the parcel code.
 */
package com.p97.survey.data.network.response

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class SurveyQuestion(
    @Json(name = "surveyQuestionId") val id: Int,
    @Json(name = "surveyQuestionTypeId") private val _type: Int,
    @Json(name = "isRequired") val isRequired: Boolean,
    @Json(name = "questionContent") val question: String,
    @Json(name = "questionSupporting") val questionSupporting: String? = null,
    @Json(name = "questionPriorityOrder") val priorityOrder: Int,
    @Json(name = "surveyAnswers") val answerOptions: List<QuestionAnswerOption> = emptyList(),
): Parcelable {
    /**
     * QuestionType.fromId computes this from the stored id on every read.
     */
    val type: QuestionType
        get() {
            return QuestionType.fromId(_type)
        }
}
