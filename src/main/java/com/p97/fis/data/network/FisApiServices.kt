/*
 * Declares the FIS loyalty calls as Retrofit suspend functions, each returning its payload wrapped
 * in BaseRequestResult, with EmptyRequestResult where only success or failure comes back. Password
 * recovery takes two calls: forgot-password/security-question returns the account's question and
 * profileId for a user name, and security-answer then posts the reply. FisCreatePasswordRequest
 * carries a profileId too, the same field that the question response returns.
 */
package com.p97.fis.data.network

import com.p97.fis.data.network.request.FisCreatePasswordRequest
import com.p97.fis.data.network.request.FisForgotUserIdRequest
import com.p97.fis.data.network.request.FisGetSecurityQuestionRequest
import com.p97.fis.data.network.request.FisLoginRequest
import com.p97.fis.data.network.request.FisSendSecurityAnswerRequest
import com.p97.fis.data.network.request.FisUpdateSecurityQuestionRequest
import com.p97.fis.data.network.response.FisGetSecurityQuestionResponse
import com.p97.fis.data.network.response.FisSecurityQuestionsResponse
import com.p97.fis.data.network.response.LoyaltyCardType
import com.p97.network.data.response.base.BaseRequestResult
import com.p97.network.data.response.base.EmptyRequestResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * FIS loyalty accounts: sign in, register, and recover the user id or password through the
 * account's security question.
 */
interface FisApiServices {
    /**
     * The only call with no fis segment in its path; it lists the loyalty programs as
     * LoyaltyCardType values.
     */
    @GET("v5/loyalty/programs/")
    suspend fun getLoyaltyPrograms(): BaseRequestResult<List<LoyaltyCardType>>

    @GET("v5/loyalty/fis/security-questions")
    suspend fun getFisSecurityQuestions(): BaseRequestResult<FisSecurityQuestionsResponse>

    @POST("v5/loyalty/fis/login")
    suspend fun fisLogin(@Body request: FisLoginRequest): BaseRequestResult<EmptyRequestResult>

    /**
     * Takes the same FisLoginRequest as fisLogin, so registration depends on which fields of its
     * security data the caller fills.
     */
    @POST("v5/loyalty/fis/register")
    suspend fun fisRegister(@Body request: FisLoginRequest): BaseRequestResult<EmptyRequestResult>

    @POST("v5/loyalty/fis/forgot-password/security-question")
    suspend fun fisForgotPasswordGetSecurityQuestions(@Body request: FisGetSecurityQuestionRequest): BaseRequestResult<FisGetSecurityQuestionResponse>

    @POST("v5/loyalty/fis/forgot-password/security-answer")
    suspend fun fisSendSecurityAnswer(@Body request: FisSendSecurityAnswerRequest): BaseRequestResult<EmptyRequestResult>

    @POST("v5/loyalty/fis/security-question")
    suspend fun fisUpdateSecurityQuestion(@Body request: FisUpdateSecurityQuestionRequest): BaseRequestResult<EmptyRequestResult>

    @POST("v5/loyalty/fis/password")
    suspend fun fisCreateNewPassword(@Body request: FisCreatePasswordRequest): BaseRequestResult<EmptyRequestResult>

    @POST("v5/loyalty/fis/forgot-userid")
    suspend fun fisForgotUserId(@Body request: FisForgotUserIdRequest): BaseRequestResult<EmptyRequestResult>
}
