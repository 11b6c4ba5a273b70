/*
 * Result of a survey submission; the JSON "message" field becomes errorMessage.
 */
package com.p97.survey.data.network.response

import com.squareup.moshi.Json

data class SurveySubmitResponse(val isSuccess: Boolean = true, @Json(name = "message") val errorMessage: String? = null)
