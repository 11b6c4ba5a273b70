/*
 * A Retrofit call that reports one click by posting its link id in the path; the answer carries
 * only success or an error.
 */
package com.p97.offers.data.clickevents.network

import com.p97.network.data.response.base.BaseRequestResult
import com.p97.network.data.response.base.EmptyRequestResult
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Click events API services.
 */
interface ClickEventsServices {

    @POST("v5/ocm/ctaclick/{linkId}")
    suspend fun sendClickEvent(@Path("linkId") linkId: Long): BaseRequestResult<EmptyRequestResult>
}
