/*
 * Fetches a user's subscriptions by forwarding the user id to getUserSubscriptions, which is a
 * separate repository call from getAvailableSubscriptions.
 */
package com.p97.subscriptions.domain.usecase

import com.p97.common.data.ResultWrapper
import com.p97.subscriptions.domain.model.UserSubscription
import com.p97.subscriptions.domain.repository.ISubscriptionsRepository

class GetUserSubscriptionsUseCase(
    private val repository: ISubscriptionsRepository
) {
    suspend operator fun invoke(userId: String): ResultWrapper<List<UserSubscription>> {
        return repository.getUserSubscriptions(userId)
    }
}
