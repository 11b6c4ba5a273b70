/*
 * Converts tier responses into domain tiers, their details and a short overview. A full Tier nests
 * its mapped details and its benefits. Both Tier and the overview take generalConsumptionLimit as
 * consumptionLimit and map the duration unit through the enum mapper.
 */
package com.p97.subscriptions.data.mapper

import com.p97.subscriptions.data.network.response.TierDetailsResponse
import com.p97.subscriptions.data.network.response.TierResponse
import com.p97.subscriptions.data.network.response.TierShortOverviewResponse
import com.p97.subscriptions.domain.model.Tier
import com.p97.subscriptions.domain.model.TierDetails
import com.p97.subscriptions.domain.model.TierShortOverview

internal fun TierResponse.toDomain(): Tier = Tier(
    id = id,
    subscriptionId = subscriptionId,
    durationUnit = durationUnit.toDomain(),
    durationUnitNumber = durationUnitNumber,
    consumptionLimit = generalConsumptionLimit,
    consumptionsLeft = consumptionsLeft,
    details = details.toDomain(),
    benefits = benefits?.map { it.toDomain() } ?: emptyList(),
)

/**
 * Name and description fall back to empty strings, while prices, tax rate and both URLs pass
 * through unchanged.
 */
internal fun TierDetailsResponse.toDomain(): TierDetails = TierDetails(
    id = id,
    name = name.orEmpty(),
    price = price,
    firstPrice = firstPrice,
    taxRate = taxRate,
    description = description.orEmpty(),
    tierId = tierId,
    faqUrl = faqUrl,
    tosUrl = tosUrl,
)

/**
 * Holds the duration, consumption counts and price of a tier, but no tier id or details.
 */
internal fun TierShortOverviewResponse.toDomain(): TierShortOverview =
    TierShortOverview(
        subscriptionId = subscriptionId,
        durationUnit = durationUnit.toDomain(),
        durationUnitNumber = durationUnitNumber,
        consumptionLimit = generalConsumptionLimit,
        consumptionsLeft = consumptionsLeft,
        price = price,
    )
