/*
 * Fetches survey lists, submits survey answers and checks whether surveys of a given type are
 * active, all through one Koin-injected SurveyApiServices. The list and submit calls go through
 * callWithErrorHandling and return Resource, while the active check uses
 * safeApiCallWithErrorHandlingToDomain and returns ResultWrapper; both wrappers come from
 * BaseRepository.
 */
package com.p97.survey.data.repository

import android.app.Application
import com.p97.base.BaseRepository
import com.p97.common.data.Resource
import com.p97.common.data.ResultWrapper
import com.p97.survey.data.network.SurveyApiServices
import com.p97.survey.data.network.request.SurveyQuestionAnswer
import com.p97.survey.data.network.request.SurveySubmitRequest
import com.p97.survey.data.network.request.SurveyType
import com.p97.survey.data.network.request.SurveysRequest
import com.p97.survey.data.network.response.Survey
import com.p97.survey.data.network.response.SurveySubmitResponse
import org.koin.core.component.inject

class SurveyRepository(
    application: Application
) : BaseRepository(application) {

    /**
     * Lazy Koin delegate, resolved on first use, so SurveyApiServices must be registered before
     * any method here runs.
     */
    private val apiServices: SurveyApiServices by inject()

    suspend fun getSurveyList(type: SurveyType, storeId: String? = null): Resource<List<Survey>> {
        return callWithErrorHandling {
            apiServices.getSurveyList(SurveysRequest(type, storeId))
        }
    }
    /**
     * The arguments are packed into one SurveySubmitRequest; isCompleted is true unless the caller
     * passes false.
     */
    suspend fun submitSurvey(
        surveyId: Int,
        questionAnswers: List<SurveyQuestionAnswer>,
        isCompleted: Boolean = true
    ): Resource<SurveySubmitResponse> {
        return callWithErrorHandling {
            apiServices.submitSurvey(
                SurveySubmitRequest(
                    surveyId = surveyId,
                    isCompleted = isCompleted,
                    answers = questionAnswers
                )
            )
        }
    }

    /**
     * Fetches the status of every type, then filters locally: true only when some byType entry
     * matches type and is active, so an empty list gives false.
     */
    suspend fun isActiveSurveysAvailable(type: SurveyType): ResultWrapper<Boolean> {
        return safeApiCallWithErrorHandlingToDomain(
            call = { apiServices.getSurveysActiveStatus() },
            map = { model ->
                model.byType.any { it.surveyType == type && it.isActive }
            }
        )
    }
}
