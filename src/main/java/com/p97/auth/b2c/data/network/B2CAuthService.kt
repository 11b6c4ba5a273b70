/*
 * Retrofit calls of the B2C sign-in flow: the tenant's Azure config, phone change and
 * verification, the user's input entries, and a file download. The suspend calls return the parsed
 * BaseRequestResult. downloadFile returns the raw Response, so its caller checks the status and
 * reads the body itself.
 */
package com.p97.auth.b2c.data.network

import com.p97.auth.b2c.data.PhoneVerifyStatus
import com.p97.auth.b2c.data.UpsertUserInputRequestObject
import com.p97.auth.b2c.data.UserInputEntry
import com.p97.auth.b2c.data.ValidatePhoneNumberRequest
import com.p97.auth.b2c.p97.azure.AzureAuthConfigResponse
import com.p97.network.data.request.ChangePhoneNumberRequest
import com.p97.network.data.response.SMSCredentialsResponse
import com.p97.network.data.response.base.BaseRequestResult
import com.p97.network.data.response.base.EmptyRequestResult
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Streaming
import retrofit2.http.Url

interface B2CAuthService {

    @GET("v4/tenants/{tenantId}/azureb2c")
    suspend fun getV4AzureAuthConfig(@Path("tenantId") tenantId: String): BaseRequestResult<AzureAuthConfigResponse>

    @PUT("v5/user/phone")
    suspend fun changePhoneNumber(@Body request: ChangePhoneNumberRequest): BaseRequestResult<EmptyRequestResult>

    @GET("v5/user/phone/status")
    suspend fun getPhoneNumberVerificationStatus(): BaseRequestResult<PhoneVerifyStatus>

    @POST("v5/user/phone/verify")
    suspend fun validatePhoneNumber(@Body request: ValidatePhoneNumberRequest): BaseRequestResult<SMSCredentialsResponse>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL. Relative paths such as v5/user/phone stay under the base URL.
     */
    @GET("/v5/userinput")
    suspend fun getUserAllEntries(): BaseRequestResult<List<UserInputEntry>>

    @POST("/v5/userinput")
    suspend fun updateUserInput(@Body request: UpsertUserInputRequestObject): BaseRequestResult<EmptyRequestResult>

    @Streaming
    @GET
    suspend fun downloadFile(@Url url: String): Response<ResponseBody>
}
