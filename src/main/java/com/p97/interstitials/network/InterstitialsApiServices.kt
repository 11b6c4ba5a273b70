/*
 * Declares the interstitials backend calls as suspend Retrofit functions that return
 * BaseRequestResult. Zones and offers each come as a pair of paths: one under v5 and one under
 * v5/public. The user-data report has only the public path.
 */
package com.p97.interstitials.network

import com.p97.interstitials.model.request.UpdateUserInterstitialDataRequest
import com.p97.interstitials.model.request.ZonedOfferRequest
import com.p97.interstitials.model.response.InterstitialZonesResponse
import com.p97.interstitials.model.response.ZonedOfferResponse
import com.p97.network.data.response.base.BaseRequestResult
import com.p97.network.data.response.base.EmptyRequestResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Interstitials API services; the "public" routes serve guests.
 */
interface InterstitialsApiServices {

    @GET("v5/interstitials/zones")
    suspend fun getInterstitialZones(): BaseRequestResult<List<InterstitialZonesResponse>>

    @GET("v5/public/interstitials/zones")
    suspend fun getInterstitialZonesNoAuth(): BaseRequestResult<List<InterstitialZonesResponse>>

    /**
     * Offers are fetched by POST, with the ZonedOfferRequest sent as the request body rather than
     * as query parameters.
     */
    @POST("v5/interstitials/offers")
    suspend fun getZonedOffers(@Body request: ZonedOfferRequest): BaseRequestResult<ZonedOfferResponse>

    @POST("v5/public/interstitials/offers")
    suspend fun getZonedOffersNoAuth(@Body request: ZonedOfferRequest): BaseRequestResult<ZonedOfferResponse>

    /**
     * The reply carries no data, only an EmptyRequestResult.
     */
    @POST("v5/public/interstitials/userdata")
    suspend fun updateUserInterstitialData(@Body request: UpdateUserInterstitialDataRequest): BaseRequestResult<EmptyRequestResult>
}
