/*
 * Retrofit calls of CIPM sign-in: exchanging the sign-in code for tokens, refreshing them, and
 * logging out. Both the token and refresh calls answer with V6OAuthResponse.
 */
package com.p97.auth.cipm.data.network

import com.p97.auth.cipm.data.network.request.RefreshTokenRequest
import com.p97.auth.cipm.data.network.request.V6OAuthRequest
import com.p97.auth.cipm.data.network.response.V6OAuthResponse
import com.p97.auth.p97identity.data.network.requestresponse.LogoutRequest
import com.p97.network.data.response.base.BaseRequestResult
import com.p97.network.data.response.base.EmptyRequestResult
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthApiServices {

    @POST("v6/oauth/token")
    suspend fun fetchTokensInfo(@Body request: V6OAuthRequest): BaseRequestResult<V6OAuthResponse>

    /**
     * Not suspend: it returns a Call, so it can run with execute() where no coroutine is
     * available.
     */
    @POST("v6/oauth/refresh")
    fun callRefreshToken(@Body request: RefreshTokenRequest): Call<BaseRequestResult<V6OAuthResponse>>

    @POST("v6/oauth/logout")
    suspend fun logout(@Body request: LogoutRequest): BaseRequestResult<EmptyRequestResult>
}
