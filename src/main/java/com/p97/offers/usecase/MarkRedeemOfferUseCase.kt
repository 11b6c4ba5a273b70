/*
 * Records whether an offer's coupon is redeemed, choosing the external or standard endpoint by the
 * offer's origin.
 */
package com.p97.offers.usecase

import com.p97.common.data.Resource
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.offers.data.repository.IOffersListRepository
import com.p97.offers.data.response.Offer

class MarkRedeemOfferUseCase(
    private val loyaltyProgramId: String,
    private val offersListRepository: IOffersListRepository
) {
    /**
     * External offers are sent by loyalty program, card number (null becomes an empty string) and
     * offer id. Other offers pass the whole Offer.
     */
    suspend operator fun invoke(
        offer: Offer,
        isCouponRedeemed: Boolean,
        cardNumber: String?
    ): Resource<EmptyRequestResult> =
        if (offer.isExternal) offersListRepository.redeemExternalCoupon(
            loyaltyProgramId,
            cardNumber.orEmpty(),
            offer.offerId,
            isCouponRedeemed
        ) else offersListRepository.markRedeem(offer, isCouponRedeemed)
}
