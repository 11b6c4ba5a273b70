/*
 * Holds a reduced tier view decoded by Moshi from the named JSON fields; unlike TierResponse it
 * includes price and omits details, benefits and per-period limits.
 */
package com.p97.subscriptions.data.network.response

import com.squareup.moshi.Json

data class TierShortOverviewResponse(
    @Json(name = "price") val price: Double,
    @Json(name = "generalConsumptionLimit") val generalConsumptionLimit: Int,
    @Json(name = "durationUnit") val durationUnit: DurationUnitResponse,
    @Json(name = "durationUnitNumber") val durationUnitNumber: Int?,
    @Json(name = "subscriptionId") val subscriptionId: Int,
    @Json(name = "consumptionsLeft") val consumptionsLeft: Double?,
)
