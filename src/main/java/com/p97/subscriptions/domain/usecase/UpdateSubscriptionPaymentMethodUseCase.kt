/*
 * Changes a subscription's payment method by forwarding the subscriber id, wallet type and payment
 * source to the repository.
 */
package com.p97.subscriptions.domain.usecase

import com.p97.subscriptions.domain.repository.ISubscriptionsRepository

class UpdateSubscriptionPaymentMethodUseCase(
    private val repository: ISubscriptionsRepository
) {
    /**
     * The return type is inferred as ResultWrapper<Unit>, and the two Int arguments must keep this
     * order.
     */
    suspend operator fun invoke(
        subscriberId: String,
        walletTypeId: Int,
        userPaymentSourceId: Int
    ) = repository.updateSubscriptionPaymentMethod(
        subscriberId,
        walletTypeId,
        userPaymentSourceId
    )
}
