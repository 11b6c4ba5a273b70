/*
 * Performs the same local-then-remote KRS card lookup and save-back as GetKrsCardNumberUseCase. It
 * returns a pair of the card number and the stored last name.
 */
package com.p97.loyalty.usecase

import com.p97.loyalty.businessobjects.KrsCardHolderInfo
import com.p97.loyalty.data.network.data.IKRSDataManager
import com.p97.loyalty.data.repository.ILoyaltyRepository

class GetKrsInfoUseCase(
    private val krsDataManager: IKRSDataManager,
    private val loyaltyRepository: ILoyaltyRepository,
) {
    suspend operator fun invoke(): Pair<String?, String?> {
        val krsInfo = krsDataManager.getKrsHolderInfo()

        if (krsInfo?.cardNumber.isNullOrEmpty().not()) {
            // An empty stored number is treated as absent and falls through to the remote lookup.
            return krsInfo?.cardNumber to krsInfo?.lastName
        } else {
            val krsCardNumber = loyaltyRepository.getLoyaltyCards().data
                ?.loyaltyCards?.firstOrNull { card -> card?.loyaltyProgramType?.contains("KRS") == true }
                ?.loyaltyCardId

            if (krsCardNumber != null) {
                krsDataManager.setKrsRegistered(
                    KrsCardHolderInfo(
                        krsInfo?.lastName,
                        krsCardNumber,
                        krsInfo?.pinCode
                    )
                )
            }

            // The last name comes only from stored info, so it is null when nothing was stored,
            // even if a card is found. The card number is null when no KRS card exists.
            return krsCardNumber to krsInfo?.lastName
        }
    }
}
