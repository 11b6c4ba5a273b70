package com.p97.subscriptions.data.mapper

import com.p97.subscriptions.data.network.response.ConsumptionActionResponse
import com.p97.subscriptions.data.network.response.DurationUnitResponse
import com.p97.subscriptions.data.network.response.SubscriberStatusResponse
import com.p97.subscriptions.data.network.response.SubscriptionStatusResponse
import com.p97.subscriptions.data.network.response.SubscriptionTypeResponse
import com.p97.subscriptions.data.network.response.TaxMethodResponse
import com.p97.subscriptions.domain.model.ConsumptionStatus
import com.p97.subscriptions.domain.model.DurationUnit
import com.p97.subscriptions.domain.model.SubscriberStatus
import com.p97.subscriptions.domain.model.SubscriptionStatus
import com.p97.subscriptions.domain.model.SubscriptionType
import com.p97.subscriptions.domain.model.TaxMethod

/**
 * Exhaustive with no else: each response constant must have a branch, and a null status cannot
 * reach this function.
 */
internal fun SubscriptionStatusResponse.toDomain(): SubscriptionStatus =
    when (this) {
        SubscriptionStatusResponse.ACTIVE -> SubscriptionStatus.ACTIVE
        SubscriptionStatusResponse.DRAFT -> SubscriptionStatus.DRAFT
        SubscriptionStatusResponse.SCHEDULED -> SubscriptionStatus.SCHEDULED
        SubscriptionStatusResponse.PAUSED -> SubscriptionStatus.PAUSED
        SubscriptionStatusResponse.STOPPED -> SubscriptionStatus.STOPPED
        SubscriptionStatusResponse.UNKNOWN -> SubscriptionStatus.UNKNOWN
    }

/**
 * The receiver may be null; both null and any constant not listed here fall to else and become
 * UNKNOWN, so the result is never null.
 */
internal fun SubscriptionTypeResponse?.toDomain(): SubscriptionType =
    when (this) {
        SubscriptionTypeResponse.BEVERAGE -> SubscriptionType.BEVERAGE
        SubscriptionTypeResponse.CAR_WASH -> SubscriptionType.CAR_WASH
        SubscriptionTypeResponse.EV -> SubscriptionType.EV
        else -> SubscriptionType.UNKNOWN
    }

internal fun SubscriberStatusResponse.toDomain(): SubscriberStatus = when (this) {
    SubscriberStatusResponse.ACTIVE -> SubscriberStatus.ACTIVE
    SubscriberStatusResponse.CANCELED -> SubscriberStatus.CANCELED
    // NEW_CARD_REQUIRED is merged into RETRY, so the domain cannot tell a required card change
    // from an ordinary retry.
    SubscriberStatusResponse.RETRY, SubscriberStatusResponse.NEW_CARD_REQUIRED -> SubscriberStatus.RETRY
    SubscriberStatusResponse.PENDING_CANCELLATION -> SubscriberStatus.PENDING_CANCELLATION
    SubscriberStatusResponse.UNKNOWN -> SubscriberStatus.UNKNOWN
}

internal fun DurationUnitResponse.toDomain(): DurationUnit = when (this) {
    DurationUnitResponse.HOURLY -> DurationUnit.HOURLY
    DurationUnitResponse.DAILY -> DurationUnit.DAILY
    DurationUnitResponse.WEEKLY -> DurationUnit.WEEKLY
    DurationUnitResponse.MONTHLY -> DurationUnit.MONTHLY
    DurationUnitResponse.YEARLY -> DurationUnit.YEARLY
    DurationUnitResponse.UNKNOWN -> DurationUnit.UNKNOWN
}

/**
 * The response is an action but the result is a status; each action constant maps to the status of
 * the same name.
 */
internal fun ConsumptionActionResponse.toDomain(): ConsumptionStatus = when (this) {
    ConsumptionActionResponse.REQUESTED -> ConsumptionStatus.REQUESTED
    ConsumptionActionResponse.REDEEMED -> ConsumptionStatus.REDEEMED
    ConsumptionActionResponse.EXPIRED -> ConsumptionStatus.EXPIRED
    ConsumptionActionResponse.UNKNOWN -> ConsumptionStatus.UNKNOWN
}

/**
 * Like the subscription type mapper, a null tax method or an unlisted constant yields UNKNOWN
 * instead of failing.
 */
internal fun TaxMethodResponse?.toDomain(): TaxMethod = when (this) {
    TaxMethodResponse.EMBEDDED -> TaxMethod.EMBEDDED
    TaxMethodResponse.AMOUNT_BASED -> TaxMethod.AMOUNT_BASED
    else -> TaxMethod.UNKNOWN
}
