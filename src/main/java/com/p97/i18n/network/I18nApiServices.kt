/*
 * Declares the Retrofit calls of the i18n service: the tenant's list of languages, and the strings
 * of one language given the version already stored. Both calls suspend and wrap their payload in
 * BaseRequestResult.
 */
package com.p97.i18n.network

import com.p97.i18n.network.response.LanguageDetailsResponse
import com.p97.i18n.network.response.LanguageResponse
import com.p97.network.data.response.base.BaseRequestResult
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface I18nApiServices {

    /**
     * tenantId fills the {tenantId} path segment.
     */
    @GET("v5/i18n/{tenantId}/languages")
    suspend fun getLanguages(@Path("tenantId") tenantId: String): BaseRequestResult<List<LanguageResponse>>

    /**
     * The strings of one language; version is the one already stored (0 for none).
     */
    @GET("v5/i18n/{tenantId}/strings")
    suspend fun getStrings(
        @Path("tenantId") tenantId: String,
        @Query("version") version: Long,
        @Query("languageId") languageId: String
    ): BaseRequestResult<LanguageDetailsResponse>
}
