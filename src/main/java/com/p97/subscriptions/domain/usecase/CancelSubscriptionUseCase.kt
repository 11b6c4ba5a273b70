/*
 * Cancels a subscription by passing the subscriber id, reason id and optional custom reason to the
 * repository unchanged.
 */
package com.p97.subscriptions.domain.usecase

import com.p97.common.data.ResultWrapper
import com.p97.subscriptions.domain.repository.ISubscriptionsRepository

class CancelSubscriptionUseCase(
    private val repository: ISubscriptionsRepository
) {
    /**
     * If the caller leaves out these arguments, reasonId becomes "unknown" and customReason
     * becomes null.
     */
    suspend operator fun invoke(
        subscriberId: String,
        reasonId: String = "unknown",
        customReason: String? = null
    ): ResultWrapper<Unit> {
        return repository.cancelSubscription(subscriberId, reasonId, customReason)
    }
}
