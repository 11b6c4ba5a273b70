/*
 * Holds the subscription details parsed by Moshi from a response: the subscriber and status, the
 * tier's duration, usage, benefits, price and links, and the payment, cancellation and tax
 * settings. subscriberId, status, subscriptionType, tierDurationUnit and tierDetailsPrice are
 * non-null, so the JSON must supply them; every other field may be missing or null.
 * tierConsumptionsLeft is a Double while tierGeneralConsumptionLimit is an Int, so remaining
 * consumptions can be fractional.
 */
package com.p97.subscriptions.data.network.response

import com.squareup.moshi.Json

internal data class ActiveSubscriptionDetailsResponse(
    @Json(name = "subscriberId")
    val subscriberId: String,
    @Json(name = "status")
    val status: SubscriberStatusResponse,
    @Json(name = "expiryDate")
    val expiryDate: String?,
    @Json(name = "userPaymentSourceId")
    val userPaymentSourceId: String?,
    @Json(name = "subscriptionType")
    val subscriptionType: SubscriptionTypeResponse,
    @Json(name = "tierDurationUnit")
    val tierDurationUnit: DurationUnitResponse,
    @Json(name = "tierDurationUnitNumber")
    val tierDurationUnitNumber: Int?,
    @Json(name = "tierGeneralConsumptionLimit")
    val tierGeneralConsumptionLimit: Int?,
    @Json(name = "tierConsumptionsLeft")
    val tierConsumptionsLeft: Double?,
    @Json(name = "tierSubscriptionId")
    val tierSubscriptionId: Int?,
    @Json(name = "tierBenefits")
    val tierBenefits: List<BenefitResponse>?,
    @Json(name = "tierDetailsHeadline")
    val tierDetailsHeadline: String?,
    @Json(name = "tierDetailsPrice")
    val tierDetailsPrice: Double,
    @Json(name = "tierDetailsDescription")
    val tierDetailsDescription: String?,
    @Json(name = "tierDetailsFaqUrl")
    val tierDetailsFaqUrl: String?,
    @Json(name = "tierDetailsTosUrl")
    val tierDetailsTosUrl: String?,
    @Json(name = "enableCancellationReason")
    val enableCancellationReason: Boolean?,
    @Json(name = "taxMethod")
    val taxMethod: TaxMethodResponse?,
)
