/*
 * Loads the tiers of one subscription by passing its Int id to the repository and returning the
 * wrapped list unchanged.
 */
package com.p97.subscriptions.domain.usecase

import com.p97.common.data.ResultWrapper
import com.p97.subscriptions.domain.model.Tier
import com.p97.subscriptions.domain.repository.ISubscriptionsRepository

class GetSubscriptionTiersUseCase(
    private val repository: ISubscriptionsRepository
) {
    suspend operator fun invoke(subscriptionId: Int): ResultWrapper<List<Tier>> {
        return repository.getSubscriptionTiers(subscriptionId)
    }
}
