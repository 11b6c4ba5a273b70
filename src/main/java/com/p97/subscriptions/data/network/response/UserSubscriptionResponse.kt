/*
 * Describes one subscription of the user, read by Moshi from JSON with each property bound to the
 * key in its @Json annotation.
 */
package com.p97.subscriptions.data.network.response

import com.squareup.moshi.Json

/**
 * headline, imageUrl, taxMethod and expiryDate are nullable; all other properties are declared
 * non-null.
 */
data class UserSubscriptionResponse(
    @Json(name = "headline")
    val headline: String?,
    @Json(name = "imageUrl")
    val imageUrl: String?,
    @Json(name = "taxMethod")
    val taxMethod: TaxMethodResponse?,
    @Json(name = "subscriberId")
    val subscriberId: String,
    @Json(name = "status")
    val status: SubscriberStatusResponse,
    @Json(name = "activationDate")
    val activationDate: String,
    @Json(name = "expiryDate")
    val expiryDate: String?,
    @Json(name = "subscriptionType")
    val subscriptionType: SubscriptionTypeResponse,
    @Json(name = "tier")
    val tier: TierShortOverviewResponse
)
