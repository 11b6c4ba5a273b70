/*
 * Declares the Retrofit endpoints for exporting and deleting user data, deleting the account and
 * handling terms consent, each a suspend call that returns a BaseRequestResult envelope.
 * Unprefixed and v5 paths form parallel pairs, and the two data-deletion variants send their token
 * in differently named headers.
 */
package com.p97.gdpr.data.network

import com.p97.auth.p97identity.data.network.requestresponse.TermsStatusResponse
import com.p97.gdpr.model.request.DeleteAccountRequest
import com.p97.network.data.response.base.BaseRequestResult
import com.p97.network.data.response.base.EmptyRequestResult
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface GdprApiServices {

    @GET("user/data")
    suspend fun requestUserDataV1() : BaseRequestResult<EmptyRequestResult>

    @DELETE("user/data")
    suspend fun deleteUserDataV1(@Header("x-p97-pinToken") epToken: String) : BaseRequestResult<EmptyRequestResult>

    @GET("v5/user/data")
    suspend fun requestUserData() : BaseRequestResult<EmptyRequestResult>

    @DELETE("v5/user/data")
    suspend fun deleteUserData(@Header("x-p97-eptoken") epToken: String) : BaseRequestResult<EmptyRequestResult>

    @HTTP(method = "DELETE", path = "v5/oauth/deleteAccount", hasBody = true)
    suspend fun deleteAccount(
        @Query(value = "version") version: String = "1.0.0",
        @Body deleteRequest: DeleteAccountRequest
    ) : BaseRequestResult<EmptyRequestResult>

    /**
     * The leading slash makes Retrofit resolve this path from the host root rather than from any
     * path segment in the base URL.
     */
    @GET("/v5/TermsAndConditions/status")
    suspend fun getTermsStatus(): BaseRequestResult<TermsStatusResponse>

    @DELETE("/v5/TermsAndConditions/consent/{serviceProviderId}")
    suspend fun withdrawConsent(
        @Path("serviceProviderId") serviceProviderId: Int?
    ): BaseRequestResult<EmptyRequestResult>
}
