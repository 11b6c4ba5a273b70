package com.p97.subscriptions.data.mapper

import com.p97.subscriptions.data.network.response.ActiveSubscriptionDetailsResponse
import com.p97.subscriptions.domain.model.ActiveSubscriptionDetails

/**
 * Missing benefits, headline and description become empty values. A missing cancellation-reason
 * flag becomes false. All other fields are copied as received.
 */
internal fun ActiveSubscriptionDetailsResponse.toDomain() = ActiveSubscriptionDetails(
    subscriberId = subscriberId,
    status = status.toDomain(),
    expiryDate = expiryDate,
    userPaymentSourceId = userPaymentSourceId,
    subscriptionType = subscriptionType.toDomain(),
    tierDurationUnit = tierDurationUnit.toDomain(),
    tierDurationUnitNumber = tierDurationUnitNumber,
    consumptionLimit = tierGeneralConsumptionLimit,
    consumptionsLeft = tierConsumptionsLeft,
    tierBenefits = tierBenefits?.map { it.toDomain() } ?: emptyList(),
    tierDetailsHeadline = tierDetailsHeadline ?: "",
    tierDetailsPrice = tierDetailsPrice,
    tierDetailsDescription = tierDetailsDescription ?: "",
    tierDetailsFaqUrl = tierDetailsFaqUrl,
    tierDetailsTosUrl = tierDetailsTosUrl,
    enableCancellationReason = enableCancellationReason ?: false,
    taxMethod = taxMethod.toDomain()
)
