package com.p97.survey.data.network.request

import com.squareup.moshi.Json

enum class SurveyType(val id: Int) {
    UNKNOWN(0),
    @Json(name = "AppSurvey")
    APP_SURVEY(1),
    @Json(name = "SiteSurvey")
    SITE_SURVEY(2),
    @Json(name = "CustomFeedback")
    CUSTOM_FEEDBACK(3);

    companion object {
        // Falls back to UNKNOWN when no entry has the given id
        fun fromId(id: Int): SurveyType = SurveyType.entries
            .firstOrNull { it.id == id } ?: UNKNOWN
    }
}
