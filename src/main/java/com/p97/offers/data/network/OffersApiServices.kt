/*
 * Declares the Retrofit endpoints for offer operations as suspend functions, each wrapping its
 * payload in BaseRequestResult. Calls that only save, redeem or activate use EmptyRequestResult as
 * the payload. Data goes in a JSON body or in path or query parameters, and the interface also
 * inherits the endpoints of NonAuthOffersApiServices.
 */
package com.p97.offers.data.network

import com.p97.network.data.response.base.BaseRequestResult
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.offers.data.request.ActivateRewardRequest
import com.p97.offers.data.request.ExternalOffersRequest
import com.p97.offers.data.request.GenerateCtaLinkRequest
import com.p97.offers.data.request.OffersRequest
import com.p97.offers.data.request.RedeemCouponRequest
import com.p97.offers.data.request.RedeemExternalCouponRequest
import com.p97.offers.data.request.SaveFavoriteRequest
import com.p97.offers.data.response.ExternalOffer
import com.p97.offers.data.response.GenerateCtaLinkResponse
import com.p97.offers.data.response.LifeTimeSavings
import com.p97.offers.data.response.Offer
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Offers API services.
 */
interface OffersApiServices : NonAuthOffersApiServices {

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * part of the base URL.
     */
    @POST("/eplifetimesaving")
    suspend fun getLifeTimeSavings(): BaseRequestResult<LifeTimeSavings>

    @POST("v5/offers")
    suspend fun getOffers(@Body offersRequest: OffersRequest): BaseRequestResult<List<Offer>>

    /**
     * Sent as a POST with no body, so the id travels only in the path.
     */
    @POST("v5/offers/{offerId}")
    suspend fun getOfferDetails(@Path("offerId") offerId: String): BaseRequestResult<Offer>

    @POST("v5/loyalty/externaloffers")
    suspend fun getExternalOffers(
        @Body offersRequest: ExternalOffersRequest
    ): BaseRequestResult<List<ExternalOffer>>

    @POST("v5/offers/favorites")
    suspend fun saveFavorite(@Body saveFavoriteRequest: SaveFavoriteRequest): BaseRequestResult<EmptyRequestResult>

    /**
     * Uses PUT with the saved state as a query parameter, e.g. isSaved=true, rather than a body.
     */
    @PUT("v5/offers/save/{offerId}")
    suspend fun saveOffer(
        @Path("offerId") offerId: String,
        @Query("isSaved") isSaved: Boolean
    ): BaseRequestResult<EmptyRequestResult>

    @POST("v5/offers/coupon")
    suspend fun redeemCoupon(@Body couponRequest: RedeemCouponRequest): BaseRequestResult<EmptyRequestResult>

    /**
     * The Long linkId is written into the path as its decimal text.
     */
    @POST("v5/ocm/ctaclick/{linkId}")
    suspend fun sendClickEvent(@Path("linkId") linkId: Long): BaseRequestResult<EmptyRequestResult>

    /**
     * Unlike most endpoints here, this path has no v5 prefix.
     */
    @POST("offer/generate/ctalink")
    suspend fun generateCtaLink(@Body request: GenerateCtaLinkRequest): BaseRequestResult<GenerateCtaLinkResponse>

    @POST("v5/loyalty/offers/updateClips")
    suspend fun redeemExternalCoupon(@Body request: RedeemExternalCouponRequest): BaseRequestResult<EmptyRequestResult>

    @POST("offer/punchcard/activate")
    suspend fun activateReward(@Body activateRewardRequest: ActivateRewardRequest): BaseRequestResult<EmptyRequestResult>
}
