/*
 * A Retrofit call that posts a point, a radius and a store and gets the offers list back in the
 * standard envelope.
 */
package com.p97.offers.data.network

import com.p97.network.data.response.base.BaseRequestResult
import com.p97.offers.data.request.OffersRequest
import com.p97.offers.data.response.Offer
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Offers API services that need no signed-in user.
 */
interface NonAuthOffersApiServices {

    @POST("v5/public/offers")
    suspend fun getOffersNoAuth(@Body offersRequest: OffersRequest): BaseRequestResult<List<Offer>>
}
