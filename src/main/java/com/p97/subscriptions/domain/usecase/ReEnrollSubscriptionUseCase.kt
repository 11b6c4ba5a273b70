/*
 * Re-enrolls a subscriber through the repository and returns the inferred type
 * ResultWrapper<Unit>.
 */
package com.p97.subscriptions.domain.usecase

import com.p97.subscriptions.domain.repository.ISubscriptionsRepository

class ReEnrollSubscriptionUseCase(
    private val repository: ISubscriptionsRepository
) {
    suspend operator fun invoke(
        subscriberId: String
    ) = repository.reEnrollSubscription(
        subscriberId
    )
}
