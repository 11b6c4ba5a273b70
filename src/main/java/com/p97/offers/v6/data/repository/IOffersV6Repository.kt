package com.p97.offers.v6.data.repository

import com.p97.common.data.ResultWrapper
import com.p97.offers.v6.data.response.OfferCategoryV6

/**
 * One implementation returns fixed data whatever the arguments. The other reuses one cached result
 * for all arguments until forceRefresh is true.
 */
interface IOffersV6Repository {
    /**
     * Get offers from API v6
     * @param latitude Location latitude
     * @param longitude Location longitude
     * @param radius Search radius
     * @param storeIds List of store IDs to filter
     * @param offerTypes List of offer types to filter
     * @param isAuthenticated Whether user is authenticated
     * @param forceRefresh Force refresh cache
     */
    suspend fun getOffers(
        latitude: Double,
        longitude: Double,
        radius: Int,
        storeIds: List<String>,
        offerTypes: List<String>,
        isAuthenticated: Boolean,
        forceRefresh: Boolean
    ): ResultWrapper<List<OfferCategoryV6>>
}
