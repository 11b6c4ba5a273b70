/*
 * Retrofit calls of the P97 identity server. The suspend calls return the parsed
 * BaseRequestResult. refreshTokenV6 returns a Call instead. endSession and refreshTokenV6 answer
 * in the same EndSessionResponse token shape. The phone and user input calls hit the same paths as
 * B2CAuthService. validatePhoneNumber here takes the network module's ValidatePhoneNumberRequest,
 * not the b2c one.
 */
package com.p97.auth.p97identity.data.network

import com.p97.auth.b2c.data.PhoneVerifyStatus
import com.p97.auth.b2c.data.UserInputEntry
import com.p97.auth.b2c.data.UpsertUserInputRequestObject
import com.p97.auth.p97identity.data.network.request.V6RefreshTokenRequest
import com.p97.auth.p97identity.data.network.requestresponse.BeginSessionRequest
import com.p97.auth.p97identity.data.network.requestresponse.EndSessionRequest
import com.p97.auth.p97identity.data.network.requestresponse.EndSessionResponse
import com.p97.auth.p97identity.data.network.requestresponse.EpTokenResponse
import com.p97.auth.p97identity.data.network.requestresponse.ExecuteStepRequest
import com.p97.auth.p97identity.data.network.requestresponse.ExecuteStepResponse
import com.p97.auth.p97identity.data.network.requestresponse.LogoutRequest
import com.p97.auth.p97identity.data.network.requestresponse.PublicKeyResponse
import com.p97.auth.p97identity.data.network.requestresponse.StartSessionResponse
import com.p97.auth.p97identity.data.network.requestresponse.TermsResponse
import com.p97.auth.p97identity.data.network.requestresponse.TermsStatusResponse
import com.p97.auth.p97identity.data.network.requestresponse.UserTypeResponse
import com.p97.network.data.request.ChangePhoneNumberRequest
import com.p97.network.data.request.ValidatePhoneNumberRequest
import com.p97.network.data.response.SMSCredentialsResponse
import com.p97.network.data.response.base.BaseRequestResult
import com.p97.network.data.response.base.EmptyRequestResult
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The P97 identity server: a session of server-driven steps whose private data travels encrypted
 * with the session key, then the tokens; plus the phone, user input and terms calls of the signed-in
 * user.
 */
interface P97IdentityAuthService {

    /**
     * The key comes back inside PublicKeyResponse. EncryptionUtils.generateEncryptionKey decodes a
     * key of this kind from Base64 X.509 to wrap the session key.
     */
    @GET("v6/identity/publicKey")
    suspend fun getPublicKey(): BaseRequestResult<PublicKeyResponse>

    /**
     * operation is sent as a query parameter, so the allowed name types can differ per operation.
     */
    @GET("v6/identity/userNameTypes")
    suspend fun getUserType(@Query("operation") operation: String): BaseRequestResult<UserTypeResponse>

    /**
     * The StartSessionResponse lists the steps, final step and optional steps that executeStep
     * works through.
     */
    @POST("v6/identity/session")
    suspend fun beginSession(@Body request: BeginSessionRequest): BaseRequestResult<StartSessionResponse>

    @POST("v6/identity/session/step")
    suspend fun executeStep(@Body request: ExecuteStepRequest): BaseRequestResult<ExecuteStepResponse>

    @POST("v6/identity/session/end")
    suspend fun endSession(@Body request: EndSessionRequest): BaseRequestResult<EndSessionResponse>

    /**
     * A Call rather than suspend, so it can be executed synchronously. It yields the same token
     * fields that endSession returns.
     */
    @POST("v6/identity/token/refresh")
    fun refreshTokenV6(@Body request: V6RefreshTokenRequest): Call<BaseRequestResult<EndSessionResponse>>

    @POST("v6/identity/logout")
    suspend fun logout(@Body request: LogoutRequest): BaseRequestResult<EmptyRequestResult>

    @GET("v5/TermsAndConditions/serviceProviders")
    suspend fun getServiceProviderIds(): BaseRequestResult<List<Int>>

    /**
     * Each TermsDetails carries a url that can be passed to getTerms.
     */
    @GET("v5/TermsAndConditions")
    suspend fun getTermsUrls(): BaseRequestResult<TermsResponse>

    @GET
    suspend fun getTerms(@Url url: String): BaseRequestResult<TermsResponse>

    /**
     * The leading slash resolves from the host root, while v5/TermsAndConditions above resolves
     * under the base URL's path.
     */
    @GET("/v5/TermsAndConditions/status")
    suspend fun getTermsStatus(): BaseRequestResult<TermsStatusResponse>

    @DELETE("/v5/TermsAndConditions/consent/{serviceProviderId}")
    suspend fun withdrawConsent(@Path("serviceProviderId") serviceProviderId: Int?): BaseRequestResult<EmptyRequestResult>

    @PUT("v5/user/phone")
    suspend fun changePhoneNumber(@Body request: ChangePhoneNumberRequest): BaseRequestResult<EmptyRequestResult>

    @GET("v5/user/phone/status")
    suspend fun getPhoneNumberVerificationStatus(): BaseRequestResult<PhoneVerifyStatus>

    @POST("v5/user/phone/verify")
    suspend fun validatePhoneNumber(@Body request: ValidatePhoneNumberRequest): BaseRequestResult<SMSCredentialsResponse>

    /**
     * These two user input paths also start at the host root.
     */
    @GET("/v5/userinput")
    suspend fun getUserAllEntries(): BaseRequestResult<List<UserInputEntry>>

    @POST("/v5/userinput")
    suspend fun updateUserInput(@Body request: UpsertUserInputRequestObject): BaseRequestResult<EmptyRequestResult>

    /**
     * Asks the server to send an SMS code. The code is then checked with verifySmsCode.
     */
    @POST("v6/identity/sms")
    suspend fun requestForSMSCode(): BaseRequestResult<EmptyRequestResult>

    /**
     * The code is placed in the path, so Retrofit URL-encodes it. The answer carries an
     * EpTokenResponse.
     */
    @POST("v6/identity/sms/{code}")
    suspend fun verifySmsCode(@Path("code") code: String): BaseRequestResult<EpTokenResponse>

    /**
     * A DELETE with no body; the signed-in user is not named in the request.
     */
    @DELETE("v5/user/data")
    suspend fun deleteUserData(): BaseRequestResult<EmptyRequestResult>
}
