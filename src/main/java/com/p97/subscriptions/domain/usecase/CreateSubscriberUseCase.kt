/*
 * Creates a subscriber by passing the user id, tier details id, wallet type and payment source
 * straight to the repository.
 */
package com.p97.subscriptions.domain.usecase

import com.p97.common.data.ResultWrapper
import com.p97.subscriptions.domain.repository.ISubscriptionsRepository

class CreateSubscriberUseCase(
    private val repository: ISubscriptionsRepository
) {
    suspend operator fun invoke(
        userId: String,
        tierDetailsId: String,
        walletTypeId: Int,
        userPaymentSourceId: Int
    ): ResultWrapper<Unit> {
        // The arguments keep the repository's order, and walletTypeId and userPaymentSourceId are
        // both Int, so swapping them would still compile.
        return repository.createSubscriber(
            userId,
            tierDetailsId,
            walletTypeId,
            userPaymentSourceId
        )
    }
}
