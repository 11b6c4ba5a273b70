/*
 * List query body; type is sent as surveyType, and storeId defaults to null.
 */
package com.p97.survey.data.network.request

import com.squareup.moshi.Json

data class SurveysRequest(
    @Json(name = "surveyType")
    val type: SurveyType,
    val storeId: String? = null
)
