/*
 * Generates a consumption code for a subscriber at a site through the repository.
 */
package com.p97.subscriptions.domain.usecase

import com.p97.subscriptions.domain.repository.ISubscriptionsRepository

class GetConsumptionCodeUseCase(
    private val repository: ISubscriptionsRepository
) {
    /**
     * The return type is inferred from the repository call as ResultWrapper<ConsumptionCode>.
     */
    suspend operator fun invoke(
        subscriberId: String,
        siteId: String
    )=repository.generateConsumptionCode(
        subscriberId,
        siteId
    )
}
