/*
 * Declares the Retrofit calls for reading and posting user preferences and for registering or
 * removing a push token; every call except getStorePage returns BaseRequestResult.
 */
package com.p97.smsmessagespromotion.network

import com.p97.network.data.response.base.BaseRequestResult
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.smsmessagespromotion.network.request.PushNotificationsTokenRequest
import com.p97.smsmessagespromotion.network.request.UserPreferencesRequest
import com.p97.smsmessagespromotion.network.response.UserPreferencesResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Url

interface UserPreferencesApiServices {

    @GET("v5/user/preferences")
    suspend fun getUserPreferences(): BaseRequestResult<UserPreferencesResponse>

    @POST("v5/user/preferences")
    suspend fun postUserPreferences(@Body request: UserPreferencesRequest): BaseRequestResult<EmptyRequestResult>

    @POST("v5/user/pushnotifications/token")
    suspend fun postPushNotificationsToken(@Body request: PushNotificationsTokenRequest): BaseRequestResult<EmptyRequestResult>

    @HTTP(method = "DELETE", path = "v5/user/pushnotifications/token", hasBody = true)
    suspend fun deletePushNotificationsToken(@Body request: PushNotificationsTokenRequest): BaseRequestResult<EmptyRequestResult>

    @GET
    suspend fun getStorePage(@Url url: String): Response<ResponseBody>
}
