/*
 * Combines location-based offers with card-based external offers, fetching each list in turn with
 * the same refresh flag.
 */
package com.p97.offers.usecase

import com.p97.offers.data.response.Offer

class GetAllValidOffersUseCase(
    private val getValidOffersUseCase: GetValidOffersUseCase,
    private val getValidExternalOffersUseCase: GetValidExternalOffersUseCase
) {

    suspend operator fun invoke(isRefresh: Boolean = false, cardNumber: String?): List<Offer> {
        val normalOffers = getValidOffersUseCase(isRefresh)
        val externalOffers = getValidExternalOffersUseCase(isRefresh, cardNumber)

        // Normal offers come first, and external ones are appended after them.
        return normalOffers + externalOffers
    }
}
