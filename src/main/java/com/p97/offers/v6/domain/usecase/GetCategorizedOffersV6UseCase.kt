/*
 * Fetches offers near a given location and the nearest station's store, then groups them for
 * display, on the IO dispatcher by default. A successful result becomes one featured list drawn
 * from every category plus a map of categories keyed by categoryId. Each category keeps all its
 * displayable offers sorted, plus a preview of the first five. A failed fetch is returned as an
 * error with the same message and cause.
 */
package com.p97.offers.v6.domain.usecase

import com.p97.auth.common.AuthSessionManager
import com.p97.common.data.ResultWrapper
import com.p97.offers.v6.data.repository.IOffersV6Repository
import com.p97.offers.v6.data.response.OfferCategoryV6
import com.p97.offers.v6.data.response.OfferV6
import com.p97.offers.v6.domain.model.CategorizedOffersV6
import com.p97.offers.v6.domain.model.CategoryOffersV6
import com.p97.offers.v6.domain.model.GetOffersV6Params
import com.p97.stations.data.repository.IStationRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Use case for fetching and processing offers from v6 API
 */
class GetCategorizedOffersV6UseCase(
    private val repository: IOffersV6Repository,
    private val sessionManager: AuthSessionManager,
    private val stationRepository: IStationRepository,
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    companion object {
        /**
         * Caps each category's displayOffers preview, while allOffers keeps the full filtered
         * list: a category with 8 displayable offers previews 5 and keeps 8.
         */
        private const val MAX_DISPLAY_OFFERS = 5
    }

    /**
     * Fetch offers from v6 API and categorize them
     * @param params Configuration parameters for the API call
     * @param forceRefresh Whether to force refresh from network
     * @return Result holding CategorizedOffersV6 with featured offers and offers per category
     */
    suspend operator fun invoke(
        params: GetOffersV6Params,
        forceRefresh: Boolean = false
    ): ResultWrapper<CategorizedOffersV6> {
        // The session check, the station lookup and the repository call all run on the injected
        // dispatcher, which tests can replace.
        return withContext(coroutineDispatcher) {
            // Authorization is read before the request and passed to the repository as
            // isAuthenticated.
            val isAuthorized = sessionManager.isAuthorized()
            val stationIds = retrieveStoreIds()

            val result = repository.getOffers(
                latitude = params.latitude,
                longitude = params.longitude,
                radius = params.radius,
                storeIds = stationIds,
                offerTypes = params.offerTypes,
                isAuthenticated = isAuthorized,
                forceRefresh = forceRefresh
            )

            when (result) {
                is ResultWrapper.Success -> {
                    ResultWrapper.Success(categorizeOffers(result.data))
                }

                is ResultWrapper.Error -> {
                    // The error is rebuilt with the same message and cause rather than passed
                    // through unchanged.
                    ResultWrapper.Error(result.message, result.cause)
                }
            }
        }
    }

    private fun retrieveStoreIds(): List<String> {
        // Reads the current value of nearestStation. When no station is known, or it has no
        // storeId, an empty list is passed as storeIds.
        val storeId: String? = stationRepository.nearestStation.value?.storeId

        return if (storeId != null)
            listOf(storeId)
        else
            listOf()
    }

    /**
     * Process API response into categorized offers structure
     */
    private fun categorizeOffers(allCategories: List<OfferCategoryV6>): CategorizedOffersV6 {
        val featuredOffers = extractFeaturedOffers(allCategories)
        val tabsOffers = mutableMapOf<String, CategoryOffersV6>()

        // Every category gets an entry, even one with no displayable offers. A repeated categoryId
        // overwrites the earlier entry. An isDisplay of null counts as hidden.
        allCategories.forEach { category: OfferCategoryV6 ->
            val displayableOffers = category.offers
                .filter { it.isDisplay == true }
                .sorted() // Using OfferV6 Comparable implementation for sorting

            // Both lists share the same sorted order, so the preview is always the first five of
            // allOffers.
            tabsOffers[category.categoryId] = CategoryOffersV6(
                categoryId = category.categoryId,
                categoryName = category.categoryName,
                displayOffers = displayableOffers.take(MAX_DISPLAY_OFFERS),
                allOffers = displayableOffers
            )
        }

        return CategorizedOffersV6(
            featuredOffers = featuredOffers,
            categories = tabsOffers
        )
    }

    /**
     * Extracts and prioritizes featured offers from all categories
     */
    private fun extractFeaturedOffers(categories: List<OfferCategoryV6>): List<OfferV6> {
        // Featured offers are gathered across all categories without removing duplicates, so an
        // offer listed in two categories appears twice. Both flags must be true, and null fails
        // either check.
        return categories
            .flatMap { it.offers }
            .filter { it.isFeaturedOffer == true }
            .filter { it.isDisplay == true }
            .sorted() // Using OfferV6 Comparable implementation
    }
}
