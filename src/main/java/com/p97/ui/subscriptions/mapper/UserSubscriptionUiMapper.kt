/*
 * Turns a domain UserSubscription into the display model for the subscriptions list. It formats
 * price and dates as text, derives status flags and keeps the source object as original.
 */
package com.p97.ui.subscriptions.mapper

import android.content.Context
import com.p97.subscriptions.domain.model.SubscriberStatus
import com.p97.subscriptions.domain.model.UserSubscription
import com.p97.ui.subscriptions.model.UserSubscriptionUiModel
import com.p97.ui.subscriptions.utils.formatEndDate
import com.p97.ui.subscriptions.utils.formatPrice
import com.p97.ui.subscriptions.utils.formatRenewalDate

fun UserSubscription.toUiModel(context: Context): UserSubscriptionUiModel {
    val consumptionsLeft = tier.consumptionsLeft
    val consumptionLimit = tier.consumptionLimit
    val isUnlimited = isUnlimitedUsage(consumptionLimit)

    // The tier's remaining count, its limit and the unlimited flag derived from that limit all
    // feed the left-to-use text.
    val leftToUseText = buildLeftToUseText(
        context = context,
        subscriptionType = this.subscriptionType,
        consumptionsLeft = consumptionsLeft,
        consumptionLimit = consumptionLimit,
        isUnlimitedUsage = isUnlimited
    )

    // Any status other than ACTIVE or CANCELED, such as PENDING_CANCELLATION, leaves both flags
    // false. The tier mapping is told whether the subscription is active.
    return UserSubscriptionUiModel(
        id = this.subscriberId,
        title = this.title,
        type = this.subscriptionType,
        price = formatPrice(this.tier.price),
        imageUrl = this.imageUrl.orEmpty(),
        expiryDate = this.expiryDate?.let { date ->
            when (this.status) {
                // A subscription pending cancellation shows its date as an end date, and any other
                // status shows it as a renewal date. A null expiry date stays null.
                SubscriberStatus.PENDING_CANCELLATION -> formatEndDate(date)
                else -> formatRenewalDate(date)
            }
        },
        isCanceled = this.status == SubscriberStatus.CANCELED,
        isActive = this.status == SubscriberStatus.ACTIVE,
        leftToUseText = leftToUseText,
        tier = this.tier.toUiModel(this.status == SubscriberStatus.ACTIVE),
        status = this.status,
        original = this
    )
}
