package com.p97.offers.v6.data.repository

import android.app.Application
import com.p97.base.BaseRepository
import com.p97.common.data.ResultWrapper
import com.p97.offers.v6.data.api.OffersV6ApiServices
import com.p97.offers.v6.data.request.OffersV6Request
import com.p97.offers.v6.data.response.OfferCategoryV6

class OffersV6Repository(
    application: Application,
    private val apiServices: OffersV6ApiServices
) : BaseRepository(application), IOffersV6Repository {

    companion object {
        const val OFFERS_V6_CACHE_KEY = "offers_v6_cache_key"
    }

    /**
     * The key includes the arguments, so a new location, new filters or a change between signed-in
     * and guest state does not return an earlier result; forceRefresh drops the entry for these arguments.
     */
    override suspend fun getOffers(
        latitude: Double,
        longitude: Double,
        radius: Int,
        storeIds: List<String>,
        offerTypes: List<String>,
        isAuthenticated: Boolean,
        forceRefresh: Boolean
    ): ResultWrapper<List<OfferCategoryV6>> {
        val cacheKey = "${OFFERS_V6_CACHE_KEY}_${latitude}_${longitude}_${radius}_" +
            "${storeIds.joinToString(",")}_${offerTypes.joinToString(",")}_$isAuthenticated"

        // Clear cache if force refresh
        if (forceRefresh) {
            // The entry is dropped before the cached call so that this call cannot reuse the
            // previous result.
            cleanCacheEntry(cacheKey)
        }

        // Cached under a key built from the parameters
        return cached(cacheKey) {
            getOffersFromApi(
                latitude = latitude,
                longitude = longitude,
                radius = radius,
                storeIds = storeIds,
                offerTypes = offerTypes,
                isAuthenticated = isAuthenticated
            )
        }
    }

    private suspend fun getOffersFromApi(
        latitude: Double,
        longitude: Double,
        radius: Int,
        storeIds: List<String>,
        offerTypes: List<String>,
        isAuthenticated: Boolean
    ): ResultWrapper<List<OfferCategoryV6>> {
        val request = buildRequest(
            latitude = latitude,
            longitude = longitude,
            radius = radius,
            storeIds = storeIds,
            offerTypes = offerTypes
        )
        return safeApiCallWithErrorHandlingToDomain({
            // Use authenticated API for logged in users, non-auth for guests
            if (isAuthenticated) {
                apiServices.getOffers(request)
            } else {
                apiServices.getOffersNoAuth(request)
            }
        }, {
            // The response list becomes the domain value unchanged.
            it
        })
    }

    private fun buildRequest(
        latitude: Double,
        longitude: Double,
        radius: Int,
        storeIds: List<String>,
        offerTypes: List<String>
    ): OffersV6Request {
        // The arguments are positional, so their order must match the OffersV6Request constructor.
        // The two Doubles would swap silently if that order changed.
        return OffersV6Request(
            latitude,
            longitude,
            radius,
            storeIds,
            offerTypes
        )
    }
}
