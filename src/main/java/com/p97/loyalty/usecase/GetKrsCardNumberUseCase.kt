/*
 * Returns the KRS card number, preferring the locally stored holder info and otherwise taking it
 * from the loyalty card list. A number found remotely is saved through setKrsRegistered, so later
 * calls take the local path.
 */
package com.p97.loyalty.usecase

import com.p97.loyalty.businessobjects.KrsCardHolderInfo
import com.p97.loyalty.data.network.data.IKRSDataManager
import com.p97.loyalty.data.repository.ILoyaltyRepository

class GetKrsCardNumberUseCase(
    private val krsDataManager: IKRSDataManager,
    private val loyaltyRepository: ILoyaltyRepository,
) {
    suspend operator fun invoke(): String? {
        val krsInfo = krsDataManager.getKrsHolderInfo()

        // An empty stored number counts as missing, so "" triggers the remote lookup.
        if (krsInfo?.cardNumber.isNullOrEmpty().not()) {
            return krsInfo?.cardNumber
        } else {
            // Takes the first card whose program type contains "KRS". The result is null when the
            // response has no data or no card matches.
            val krsCardNumber = loyaltyRepository.getLoyaltyCards().data
                ?.loyaltyCards?.firstOrNull { card -> card?.loyaltyProgramType?.contains("KRS") == true }
                ?.loyaltyCardId

            if (krsCardNumber != null) {
                // Keeps the stored last name and PIN, either of which may be null, alongside the
                // new card number.
                krsDataManager.setKrsRegistered(
                    KrsCardHolderInfo(
                        krsInfo?.lastName,
                        krsCardNumber,
                        krsInfo?.pinCode
                    )
                )
            }

            return krsCardNumber
        }
    }
}
