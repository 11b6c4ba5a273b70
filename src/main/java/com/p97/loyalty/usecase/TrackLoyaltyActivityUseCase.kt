/*
 * Records offer activity for the configured loyalty program and does nothing when no card number
 * is given.
 */
package com.p97.loyalty.usecase

import com.p97.loyalty.businessobjects.TrackType
import com.p97.loyalty.data.repository.ILoyaltyRepository

class TrackLoyaltyActivityUseCase(
    private val loyaltyProgramId: String,
    private val loyaltyRepository: ILoyaltyRepository,
) {
    suspend operator fun invoke(cardNumber: String?, trackType: TrackType, offerIds: List<String>) {
        // The repository result is discarded, so a failed tracking call is invisible to the
        // caller.
        cardNumber
            ?.let {
                loyaltyRepository.trackExternalOfferActivity(
                    loyaltyProgramId,
                    cardNumber,
                    trackType,
                    offerIds
                )
            }
    }
}
