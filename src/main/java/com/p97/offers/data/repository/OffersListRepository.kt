/*
 * Fetches offers, external loyalty offers, lifetime savings and offer details from
 * OffersApiServices, and sends coupon, reward, favorite and link-generation updates back. Every
 * call is wrapped in callWithErrorHandling, so each method returns a Resource rather than throwing
 * to its caller. The two list fetches go through the inherited cached helper under fixed keys.
 * They clear the entry first when the caller marks it dirty, and again when the result is not a
 * success. Offer-list results, whether from the cached or the refreshed path, are also posted to
 * offersEvent, while external offers are only returned.
 */
package com.p97.offers.data.repository

import android.app.Application
import android.location.Location

import com.p97.base.BaseRepository
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.offers.data.network.OffersApiServices
import com.p97.offers.data.request.ActivateRewardRequest
import com.p97.offers.data.request.ExternalOffersRequest
import com.p97.offers.data.request.FavoriteItem
import com.p97.offers.data.request.GenerateCtaLinkRequest
import com.p97.offers.data.request.OffersRequest
import com.p97.offers.data.request.RedeemCouponRequest
import com.p97.offers.data.request.RedeemExternalCouponRequest
import com.p97.offers.data.request.RedeemExternalCouponRequest.ActionType
import com.p97.offers.data.request.SaveFavoriteRequest
import com.p97.offers.data.response.ExternalOffer
import com.p97.offers.data.response.GenerateCtaLinkResponse
import com.p97.offers.data.response.LifeTimeSavings
import com.p97.offers.data.response.Offer

@Suppress("TooManyFunctions")
class OffersListRepository(
    application: Application,
    private val apiServices: OffersApiServices) : BaseRepository(application), IOffersListRepository {

    companion object {
        /**
         * The keys are constant strings, so each list type has a single cache key that does not
         * vary with location, radius, storeId or loyalty card.
         */
        const val OFFERS_CACHE_KEY = "offers_cache_key"
        const val EXTERNAL_OFFERS_CACHE_KEY = "external_offers_cache_key"
    }

    /**
     * Receives every result of getOffers and refreshOffers, failures as well as successes, before
     * the same Resource is returned to the caller.
     */
    override val offersEvent = SingleLiveEvent<Resource<List<Offer>>>()

    override suspend fun getOffers(
        location: Location,
        isAuthorized: Boolean,
        radius: Int,
        storeId: String?,
        cacheDirty: Boolean
    ): Resource<List<Offer>> {

        // Removing the entry before cached runs keeps this call from being answered by a list
        // stored under the key by an earlier request.
        if (cacheDirty) {
            cleanCacheEntry(OFFERS_CACHE_KEY)
        }

        val offersRequest = OffersRequest(location.latitude, location.longitude, radius, storeId)

        val resource = cached(OFFERS_CACHE_KEY) {
            getOffersList(isAuthorized, offersRequest)
        }

        // Any non-SUCCESS result is removed again, so the next getOffers does not find this
        // failure under the key.
        if(resource.status != Status.SUCCESS) {
            cleanCacheEntry(OFFERS_CACHE_KEY)
        }

        offersEvent.postValue(resource)
        return resource
    }

    /**
     * Skips cached entirely and leaves OFFERS_CACHE_KEY untouched, so a later getOffers without
     * cacheDirty goes through whatever that key already holds.
     */
    override suspend fun refreshOffers(location: Location, isAuthorized: Boolean,
                                       radius: Int,
                                       storeId: String?): Resource<List<Offer>> {

        val offersRequest = OffersRequest(location.latitude, location.longitude, radius, storeId)

        val resource = getOffersList(isAuthorized, offersRequest)

        offersEvent.postValue(resource)
        return resource
    }

    private suspend fun getOffersList(isAuthorized: Boolean,
                                      request: OffersRequest): Resource<List<Offer>> {
        // Authorization only selects the endpoint: getOffers when signed in, otherwise
        // getOffersNoAuth, both with the same request body.
        return if (isAuthorized) {
            callWithErrorHandling { apiServices.getOffers(request) }
        } else {
            callWithErrorHandling { apiServices.getOffersNoAuth(request) }
        }
    }

    override suspend fun getLifeTimeSavings(): Resource<LifeTimeSavings> {
        return callWithErrorHandling { apiServices.getLifeTimeSavings() }
    }

    override suspend fun getExternalOffers(loyaltyProgramId: String,
                                           loyaltyCardId: String,
                                           cacheDirty: Boolean): Resource<List<ExternalOffer>> {

        // Same dirty-flag and failure-clearing sequence as getOffers, but the result is not posted
        // to offersEvent.
        if (cacheDirty) {
            cleanCacheEntry(EXTERNAL_OFFERS_CACHE_KEY)
        }

        val externalOffersRequest = ExternalOffersRequest(loyaltyProgramId, loyaltyCardId)
        val resource = cached(EXTERNAL_OFFERS_CACHE_KEY) {
            getExternalOffersList(externalOffersRequest)
        }

        if(resource.status != Status.SUCCESS) {
            cleanCacheEntry(EXTERNAL_OFFERS_CACHE_KEY)
        }

        return resource
    }

    private suspend fun getExternalOffersList(request: ExternalOffersRequest
                                               ): Resource<List<ExternalOffer>> {
        return callWithErrorHandling { apiServices.getExternalOffers(request) }
    }

    override suspend fun redeemExternalCoupon(loyaltyProgramId: String,
                                              loyaltyCardId: String,
                                              offerId: String,
                                              isRedeemed: Boolean): Resource<EmptyRequestResult> {
        // isRedeemed true becomes ActionType.ADD and false becomes REMOVE, so one call both
        // applies and withdraws an external coupon.
        val redeemExternalCouponRequest = RedeemExternalCouponRequest(
            loyaltyProgramId,
            loyaltyCardId,
            offerId,
            if (isRedeemed) {
                ActionType.ADD
            } else {
                ActionType.REMOVE
            })
        return callWithErrorHandling { apiServices.redeemExternalCoupon(redeemExternalCouponRequest) }
    }

    /**
     * Sends only offer.offerId and the flag through saveOffer, which is a different endpoint from
     * the one saveFavorite uses.
     */
    override suspend fun markFavorite(offer: Offer, isSaved: Boolean): Resource<EmptyRequestResult> {
        return callWithErrorHandling { apiServices.saveOffer(offer.offerId, isSaved) }
    }

    override suspend fun markRedeem(offer: Offer, isCouponRedeemed: Boolean): Resource<EmptyRequestResult> {
        // Only offerId is read from the offer; isCouponRedeemed is sent unchanged.
        val redeemCouponRequest = RedeemCouponRequest(offer.offerId, isCouponRedeemed)
        return callWithErrorHandling { apiServices.redeemCoupon(redeemCouponRequest) }
    }

    override suspend fun markActivated(offer: Offer, isRewardUsed: Boolean): Resource<EmptyRequestResult> {
        // Mirrors markRedeem, but builds an ActivateRewardRequest and sends it to activateReward.
        val activateRewardRequest = ActivateRewardRequest(offer.offerId, isRewardUsed)
        return callWithErrorHandling { apiServices.activateReward(activateRewardRequest) }
    }

    override suspend fun saveFavorite(offerId: String, isFavorite: Boolean): Resource<EmptyRequestResult> {
        val requestItem = FavoriteItem(offerId, isFavorite)
        // The request takes a list of items, and this always sends one element, e.g. offerId "42"
        // with true gives a list holding FavoriteItem("42", true).
        val request = SaveFavoriteRequest(listOf(requestItem))
        return callWithErrorHandling { apiServices.saveFavorite(request) }
    }

    override suspend fun getOfferDetails(offerId: String): Resource<Offer> {
        return callWithErrorHandling { apiServices.getOfferDetails(offerId) }
    }

    override suspend fun generateCtaLink(ctaType: String, linkId: String, baseUrl: String): Resource<GenerateCtaLinkResponse> {
        // ctaType, linkId and baseUrl are passed unchanged into the request, and the server's
        // answer comes back as GenerateCtaLinkResponse.
        val request = GenerateCtaLinkRequest(ctaType, linkId, baseUrl)
        return callWithErrorHandling { apiServices.generateCtaLink(request) }
    }
}
