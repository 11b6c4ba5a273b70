/*
 * Lists survey status by type for one tenant, with the generation time kept as a plain string.
 */
package com.p97.survey.data.network.response

data class SurveyActiveStatusResponse(
    val tenantId: String,
    val byType: List<SurveyTypeStatus>,
    val generatedAtUtc: String
)
