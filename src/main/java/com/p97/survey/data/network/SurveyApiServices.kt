/*
 * Declares the Retrofit suspend endpoints for surveys: fetching a list filtered by a request body,
 * checking active status, and posting answers, each reply wrapped in BaseRequestResult.
 */
package com.p97.survey.data.network

import com.p97.network.data.response.base.BaseRequestResult
import com.p97.survey.data.network.request.SurveySubmitRequest
import com.p97.survey.data.network.request.SurveysRequest
import com.p97.survey.data.network.response.Survey
import com.p97.survey.data.network.response.SurveyActiveStatusResponse
import com.p97.survey.data.network.response.SurveySubmitResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface SurveyApiServices {
    /**
     * Uses POST rather than GET so the survey type and optional store id travel in the JSON body.
     */
    @POST("v1/mobile/survey")
    suspend fun getSurveyList(@Body request: SurveysRequest): BaseRequestResult<List<Survey>>

    @GET("v1/mobile/survey/activestatus")
    suspend fun getSurveysActiveStatus(): BaseRequestResult<SurveyActiveStatusResponse>

    @POST("v1/mobile/survey/response")
    suspend fun submitSurvey(@Body request: SurveySubmitRequest): BaseRequestResult<SurveySubmitResponse>
}
