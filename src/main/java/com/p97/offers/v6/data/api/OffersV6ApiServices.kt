package com.p97.offers.v6.data.api

import com.p97.network.data.response.base.BaseRequestResult
import com.p97.offers.v6.data.request.OffersV6Request
import com.p97.offers.v6.data.response.OfferCategoryV6
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Both calls send the same request body and return the same wrapped list of categories. They
 * differ only in path, the second being under "public".
 */
interface OffersV6ApiServices {
    /**
     * Get offers from API v6
     * POST /api/v6/offers/geofence
     */
    @POST("api/v6/offers/geofence")
    suspend fun getOffers(
        @Body request: OffersV6Request
    ): BaseRequestResult<List<OfferCategoryV6>>

    /**
     * Get offers from API v6 for non-authenticated users
     * POST /api/v6/public/offers/geofence
     */
    @POST("api/v6/public/offers/geofence")
    suspend fun getOffersNoAuth(
        @Body request: OffersV6Request
    ): BaseRequestResult<List<OfferCategoryV6>>
}
