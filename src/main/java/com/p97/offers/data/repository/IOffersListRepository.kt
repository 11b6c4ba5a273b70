package com.p97.offers.data.repository

import android.location.Location
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.offers.data.response.ExternalOffer
import com.p97.offers.data.response.GenerateCtaLinkResponse
import com.p97.offers.data.response.LifeTimeSavings
import com.p97.offers.data.response.Offer

/**
 * Takes care of offers and offer's activation information.
 */
interface IOffersListRepository {

    /**
     * Event which triggers when offers are prepared.
     */
    val offersEvent: SingleLiveEvent<Resource<List<Offer>>>

    /**
     * Gets list of offers.
     * @param cacheDirty if we should return the latest offers version or may return caches.
     * @param location is user location.
     * @param radius is offer radius in meters.
     * @param storeId is user geofence store Id.
     * @param isAuthorized - if user is logged in.
     */
    suspend fun getOffers(
        location: Location,
        isAuthorized: Boolean,
        radius: Int = DEFAULT_RADIUS_METERS,
        storeId: String? = null,
        cacheDirty: Boolean = false
    ): Resource<List<Offer>>

    /**
     * Gets list of offers and triggers re-render of [offersEvent].
     */
    suspend fun refreshOffers(
        location: Location,
        isAuthorized: Boolean,
        radius: Int = DEFAULT_RADIUS_METERS,
        storeId: String? = null
    ): Resource<List<Offer>>

    suspend fun getOfferDetails(offerId: String): Resource<Offer>

    /**
     * As in getOffers, cacheDirty = false allows a cached list to be returned.
     */
    suspend fun getExternalOffers(
        loyaltyProgramId: String,
        loyaltyCardId: String,
        cacheDirty: Boolean = false
    ): Resource<List<ExternalOffer>>

    suspend fun getLifeTimeSavings(): Resource<LifeTimeSavings>

    suspend fun redeemExternalCoupon(
        loyaltyProgramId: String,
        loyaltyCardId: String,
        offerId: String,
        isRedeemed: Boolean
    ): Resource<EmptyRequestResult>

    suspend fun saveFavorite(offerId: String, isFavorite: Boolean): Resource<EmptyRequestResult>

    suspend fun markFavorite(offer: Offer, isSaved: Boolean): Resource<EmptyRequestResult>

    suspend fun markRedeem(offer: Offer, isCouponRedeemed: Boolean): Resource<EmptyRequestResult>

    suspend fun markActivated(offer: Offer, isRewardUsed: Boolean): Resource<EmptyRequestResult>

    /**
     * Builds a CTA link from CTA type, linkId and baseUrl.
     * @param ctaType type of the CTA
     * @param linkId id of the link
     * @param baseUrl the base URL for the CTA domain
     */
    suspend fun generateCtaLink(
        ctaType: String,
        linkId: String,
        baseUrl: String
    ): Resource<GenerateCtaLinkResponse>

    /**
     * Kept in the companion so the default arguments of getOffers and refreshOffers can refer to
     * it.
     */
    companion object {
        // The value is in meters. Changing it changes the default radius for both getOffers and
        // refreshOffers.
        const val DEFAULT_RADIUS_METERS = 1000 //1km
    }
}
