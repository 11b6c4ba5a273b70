/*
 * Fetches external offers for a loyalty card and converts the ones that can be displayed into the
 * app's Offer type.
 */
package com.p97.offers.usecase

import com.p97.offers.data.repository.IOffersListRepository
import com.p97.offers.data.response.Offer
import com.p97.offers.data.response.toOffer

class GetValidExternalOffersUseCase(
    private val loyaltyProgramId: String,
    private val offersListRepository: IOffersListRepository
) {
    /**
     * A null cardNumber skips the repository call and returns an empty list. Entries without a
     * non-blank title, a non-blank image URL or a display type are dropped.
     */
    suspend operator fun invoke(isRefresh: Boolean = false, cardNumber: String?): List<Offer> =
        cardNumber?.let { offersListRepository.getExternalOffers(loyaltyProgramId, it, isRefresh) }
            ?.data
            ?.filter { offer -> !offer.title.isNullOrBlank() && !offer.imageUrl.isNullOrBlank() && offer.offerDisplayType != null }
            ?.map { it.toOffer() }
            ?: emptyList()
}
