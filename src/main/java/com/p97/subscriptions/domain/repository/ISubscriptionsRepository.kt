/*
 * Declares the suspend operations behind the subscription use cases. Some read data: cancellation
 * reasons, available subscriptions, a user's subscriptions, tiers, consumptions, active
 * subscription details and consumption codes. Others change a subscription: create a subscriber,
 * cancel, re-enroll or change the payment method. Every operation returns a ResultWrapper, and
 * each use case class forwards its arguments to exactly one of these methods.
 */
package com.p97.subscriptions.domain.repository

import com.p97.common.data.ResultWrapper
import com.p97.subscriptions.domain.model.ActiveSubscriptionDetails
import com.p97.subscriptions.domain.model.CancellationReason
import com.p97.subscriptions.domain.model.Consumption
import com.p97.subscriptions.domain.model.ConsumptionCode
import com.p97.subscriptions.domain.model.Subscription
import com.p97.subscriptions.domain.model.Tier
import com.p97.subscriptions.domain.model.UserSubscription

/**
 * All members are suspend functions, so callers must run them from a coroutine or another suspend
 * function.
 */
interface ISubscriptionsRepository {

    suspend fun getCancellationReasons(): ResultWrapper<List<CancellationReason>>

    suspend fun getAvailableSubscriptions(userId: String): ResultWrapper<List<Subscription>>

    suspend fun getUserSubscriptions(userId: String): ResultWrapper<List<UserSubscription>>

    suspend fun getSubscriptionTiers(subscriptionId: Int): ResultWrapper<List<Tier>>

    /**
     * customReason is nullable, and CancelSubscriptionUseCase passes null for it unless its caller
     * supplies a value.
     */
    suspend fun cancelSubscription(
        subscriberId: String,
        reasonId: String,
        customReason: String?
    ): ResultWrapper<Unit>

    /**
     * offset and limit are both nullable, so implementations receive calls where either or both
     * are null.
     */
    suspend fun getConsumptions(
        userId: String,
        offset: Int?,
        limit: Int?
    ): ResultWrapper<List<Consumption>>

    /**
     * walletTypeId and userPaymentSourceId are adjacent Int parameters, so passing them in the
     * wrong order still compiles.
     */
    suspend fun createSubscriber(
        userId: String,
        tierDetailsId: String,
        walletTypeId: Int,
        userPaymentSourceId: Int
    ): ResultWrapper<Unit>

    suspend fun getActiveSubscriptionDetails(
        subscriberId: String
    ): ResultWrapper<ActiveSubscriptionDetails>

    suspend fun generateConsumptionCode(
        subscriberId: String,
        siteId: String
    ): ResultWrapper<ConsumptionCode>

    suspend fun reEnrollSubscription(subscriberId: String): ResultWrapper<Unit>

    suspend fun updateSubscriptionPaymentMethod(
        subscriberId: String,
        walletTypeId: Int,
        userPaymentSourceId: Int
    ): ResultWrapper<Unit>

}
