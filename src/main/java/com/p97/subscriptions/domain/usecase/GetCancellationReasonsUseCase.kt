/*
 * Loads the cancellation reasons from the repository, passing no arguments, so nothing here
 * narrows them by user or subscription.
 */
package com.p97.subscriptions.domain.usecase

import com.p97.common.data.ResultWrapper
import com.p97.subscriptions.domain.model.CancellationReason
import com.p97.subscriptions.domain.repository.ISubscriptionsRepository

class GetCancellationReasonsUseCase(
    private val repository: ISubscriptionsRepository
) {
    suspend operator fun invoke(): ResultWrapper<List<CancellationReason>> {
        return repository.getCancellationReasons()
    }
}
