package com.p97.subscriptions.data.network.response

import com.squareup.moshi.Json

/**
 * One consumption of a subscription, with the tier it was taken from. createdOn is kept as the raw
 * date string.
 */
internal data class ConsumptionResponse(
    @Json(name = "id") val id: String,
    @Json(name = "subscriberId") val subscriberId: String,
    @Json(name = "tierDetails") val tierDetails: TierDetailsResponse,
    @Json(name = "createdOn") val createdOn: String,
    @Json(name = "action") val action: ConsumptionActionResponse,
    @Json(name = "codeNumber") val codeNumber: String?,
    @Json(name = "siteAddress") val siteAddress: String?,
)
