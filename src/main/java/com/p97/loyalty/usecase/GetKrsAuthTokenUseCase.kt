/*
 * Passes the card number, PIN and last name straight to the repository and returns its
 * ResultWrapper token result unchanged.
 */
package com.p97.loyalty.usecase

import com.p97.common.data.ResultWrapper
import com.p97.loyalty.data.repository.ILoyaltyRepository

class GetKrsAuthTokenUseCase(private val loyaltyRepository: ILoyaltyRepository) {

    suspend operator fun invoke(
        cardNumber: String, pinCode: String, lastName: String
    ) = loyaltyRepository.getKrsAuthToken(cardNumber, pinCode, lastName)
}
