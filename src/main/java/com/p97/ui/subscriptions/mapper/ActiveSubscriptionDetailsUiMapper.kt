/*
 * Builds the screen model for a subscriber's current subscription from its domain details. It
 * formats the expiry date, price text and remaining-usage text, and sets the flags that decide
 * whether cancel or reactivate is offered. Price, tax and usage text come from the helpers in
 * TierUiMapper. The domain object is kept as original.
 */
package com.p97.ui.subscriptions.mapper

import android.content.Context
import com.p97.subscriptions.domain.model.ActiveSubscriptionDetails
import com.p97.subscriptions.domain.model.SubscriberStatus
import com.p97.ui.subscriptions.extensions.toPerUnitLabel
import com.p97.ui.subscriptions.model.ActiveSubscriptionDetailsUiModel
import com.p97.ui.subscriptions.utils.formatEndDate
import com.p97.ui.subscriptions.utils.formatRenewalDate

fun ActiveSubscriptionDetails.toUiModel(context: Context): ActiveSubscriptionDetailsUiModel {
    // A null expiryDate leaves the date null. Otherwise a pending cancellation shows the date as
    // an end date, and every other status shows it as a renewal date.
    val rawRenewalDate =
        this.expiryDate?.let { date ->
            when (status) {
                SubscriberStatus.PENDING_CANCELLATION ->
                    formatEndDate(date)

                else ->
                    formatRenewalDate(date)
            }
        }
    // Computed once so that the usage text and the isUnlimitedUsage flag always agree.
    val isUnlimited = isUnlimitedUsage(consumptionLimit)

    val formattedLeftToUse =
        buildLeftToUseText(
            context = context,
            subscriptionType = subscriptionType,
            consumptionsLeft = consumptionsLeft,
            consumptionLimit = consumptionLimit,
            isUnlimitedUsage = isUnlimited,
        )
    // canBeReactivated needs CANCELED or PENDING_CANCELLATION, and isCancelable needs ACTIVE or
    // RETRY, so the two flags are never both true and other statuses get neither. Benefits drop
    // null and blank titles.
    return ActiveSubscriptionDetailsUiModel(
        subscriberId = subscriberId,
        status = status,
        expiryDate = rawRenewalDate,
        userPaymentSourceId = userPaymentSourceId,
        subscriptionType = subscriptionType,
        benefits = tierBenefits.mapNotNull { it.title }.filter { it.isNotBlank() },
        title = tierDetailsHeadline,
        price =
            buildFullPriceText(
                price = tierDetailsPrice,
                durationNumber = tierDurationUnitNumber,
                durationUnit = tierDurationUnit,
                taxLabel = buildTaxText(taxMethod),
            ),
        description = tierDetailsDescription,
        faqUrl = tierDetailsFaqUrl,
        tosUrl = tierDetailsTosUrl,
        leftToUseText = formattedLeftToUse,
        durationPerLabel = tierDurationUnit.toPerUnitLabel(),
        isUnlimitedUsage = isUnlimited,
        canBeReactivated = status == SubscriberStatus.CANCELED || status == SubscriberStatus.PENDING_CANCELLATION,
        isCancelable = status == SubscriberStatus.ACTIVE || status == SubscriberStatus.RETRY,
        enableCancellationReason = enableCancellationReason,
        original = this,
    )
}
