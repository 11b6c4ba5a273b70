/*
 * Fetches a user's consumptions through the repository and passes the offset and limit arguments
 * unchanged.
 */
package com.p97.subscriptions.domain.usecase

import com.p97.common.data.ResultWrapper
import com.p97.subscriptions.domain.model.Consumption
import com.p97.subscriptions.domain.repository.ISubscriptionsRepository

class GetConsumptionsUseCase(
    private val repository: ISubscriptionsRepository
) {
    /**
     * A null offset or limit is forwarded as null, because this use case sets no defaults.
     */
    suspend operator fun invoke(
        userId: String,
        offset: Int?,
        limit: Int?
    ): ResultWrapper<List<Consumption>> {
        return repository.getConsumptions(
            userId,
            offset,
            limit
        )
    }
}
