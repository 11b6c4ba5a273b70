/*
 * Lists the subscriptions available to a user by forwarding the user id to the repository and
 * returning its wrapped list without filtering.
 */
package com.p97.subscriptions.domain.usecase

import com.p97.common.data.ResultWrapper
import com.p97.subscriptions.domain.model.Subscription
import com.p97.subscriptions.domain.repository.ISubscriptionsRepository

class GetAvailableSubscriptionsUseCase(
    private val repository: ISubscriptionsRepository
) {
    suspend operator fun invoke(userId: String): ResultWrapper<List<Subscription>> {
        return repository.getAvailableSubscriptions(
            userId
        )
    }
}
