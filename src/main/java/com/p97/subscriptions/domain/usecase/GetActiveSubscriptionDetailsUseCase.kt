/*
 * Fetches a subscriber's active subscription details by delegating to the repository with the
 * given subscriber id and returning its ResultWrapper as is.
 */
package com.p97.subscriptions.domain.usecase

import com.p97.common.data.ResultWrapper
import com.p97.subscriptions.domain.model.ActiveSubscriptionDetails
import com.p97.subscriptions.domain.repository.ISubscriptionsRepository

class GetActiveSubscriptionDetailsUseCase(
    private val repository: ISubscriptionsRepository
) {
    suspend operator fun invoke(subscriberId: String): ResultWrapper<ActiveSubscriptionDetails> {
        return repository.getActiveSubscriptionDetails(
            subscriberId
        )
    }
}
