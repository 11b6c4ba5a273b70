/*
 * Declares the Retrofit endpoints for fleet payments: unit settings, dockets by date range, card
 * prompts, prepayment data, docket approval and OCR image upload. Each call is a suspend function,
 * so callers run it from a coroutine. Most endpoints return the parsed BaseRequestResult body
 * directly, so a non-success status surfaces as an exception. requestApproval instead wraps the
 * body in a Retrofit Response, which lets the caller read the status code itself.
 */
package com.p97.fleet.data.network

import com.p97.fleet.data.request.FleetDocketApprovalRequest
import com.p97.fleet.data.request.FleetOCRImageData
import com.p97.fleet.data.request.FleetPrepaymentRequest
import com.p97.fleet.data.request.FleetPromptsRequest
import com.p97.fleet.data.response.CultureFleetResponse
import com.p97.fleet.data.response.DocketResponse
import com.p97.fleet.data.response.FleetPrepaymentDataResponse
import com.p97.fleet.data.response.FleetPromptsResponse
import com.p97.network.data.response.base.BaseRequestResult
import com.p97.network.data.response.base.EmptyRequestResult
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface FleetApiServices {

    @GET("v5/app/culture/fleet")
    suspend fun getCultureFleet(): BaseRequestResult<CultureFleetResponse>

    @GET("v5/dockets/fleet")
    suspend fun getDockets(
        @Query("fromDate") fromDate: String,
        @Query("toDate") toDate: String,
    ): BaseRequestResult<List<DocketResponse>>

    @Headers("Content-Type: application/json")
    @POST("v5/fleet/get-prompts")
    suspend fun getFleetCardPrompts(
        @Body request: FleetPromptsRequest
    ): BaseRequestResult<FleetPromptsResponse>

    @POST("v5/docket/fleet")
    suspend fun requestApproval(
        @Body request: FleetDocketApprovalRequest
    ): Response<BaseRequestResult<EmptyRequestResult>>

    @POST("v5/prepayment/fleet")
    suspend fun getFleetPrepaymentData(
        @Body request: FleetPrepaymentRequest
    ): BaseRequestResult<FleetPrepaymentDataResponse>

    /**
     * metaData is serialized by the configured converter into its own part. imageData arrives as a
     * prebuilt part that carries its own name and content.
     */
    @Multipart
    @POST("v5/transaction/fleet/imagedata")
    suspend fun submitOCRImageData(
        @Part("metaData") metaData: FleetOCRImageData,
        @Part imageData: MultipartBody.Part,
    ): BaseRequestResult<EmptyRequestResult>
}
