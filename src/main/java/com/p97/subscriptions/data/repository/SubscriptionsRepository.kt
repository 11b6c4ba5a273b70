package com.p97.subscriptions.data.repository

import android.app.Application
import com.p97.base.BaseRepository
import com.p97.common.data.ResultWrapper
import com.p97.common.data.Status
import com.p97.i18n.utils.localized
import com.p97.subscriptions.R
import com.p97.subscriptions.data.mapper.toDomain
import com.p97.subscriptions.data.network.SubscriptionsApi
import com.p97.subscriptions.data.network.request.CancelSubscriptionRequest
import com.p97.subscriptions.data.network.request.CreateSubscriberRequest
import com.p97.subscriptions.data.network.request.GenerateConsumptionCodeRequest
import com.p97.subscriptions.data.network.request.SubscriptionWalletRequest
import com.p97.subscriptions.data.network.request.UpdatePaymentMethodRequest
import com.p97.subscriptions.domain.model.ActiveSubscriptionDetails
import com.p97.subscriptions.domain.model.CancellationReason
import com.p97.subscriptions.domain.model.Consumption
import com.p97.subscriptions.domain.model.ConsumptionCode
import com.p97.subscriptions.domain.model.Subscription
import com.p97.subscriptions.domain.model.Tier
import com.p97.subscriptions.domain.model.UserSubscription
import com.p97.subscriptions.domain.repository.ISubscriptionsRepository

/**
 * tenantId is sent only with the user, available and tier queries; the consumption, code, details
 * and reasons calls go out without it.
 */
internal class SubscriptionsRepository(
    application: Application,
    private val tenantId: String,
    private val api: SubscriptionsApi
) : BaseRepository(application), ISubscriptionsRepository {

    override suspend fun getUserSubscriptions(userId: String): ResultWrapper<List<UserSubscription>> {
        // The request is fixed at limit = 10 with no offset, so at most the first ten user
        // subscriptions come back. A response whose data is null maps to an empty list.
        return safeApiCallWithErrorHandlingToDomain(
            { api.getUserSubscriptions(userId, tenantId, limit = 10) },
            { it.data.orEmpty().map { dto -> dto.toDomain() } }
        )
    }

    /**
     * Uses the same fixed cap of ten as getUserSubscriptions, and a null data field still yields
     * an empty list rather than an error.
     */
    override suspend fun getAvailableSubscriptions(userId: String): ResultWrapper<List<Subscription>> {
        return safeApiCallWithErrorHandlingToDomain(
            { api.getAvailableSubscriptions(userId, tenantId, limit = 10) },
            { it.data.orEmpty().map { dto -> dto.toDomain() } }
        )
    }

    /**
     * Tiers are looked up by the numeric subscription id together with the tenant, also capped at
     * ten results.
     */
    override suspend fun getSubscriptionTiers(subscriptionId: Int): ResultWrapper<List<Tier>> {
        return safeApiCallWithErrorHandlingToDomain(
            { api.getSubscriptionTiers(subscriptionId, tenantId, limit = 10) },
            { it.data.orEmpty().map { dto -> dto.toDomain() } }
        )
    }

    override suspend fun createSubscriber(
        userId: String,
        tierDetailsId: String,
        walletTypeId: Int,
        userPaymentSourceId: Int
    ): ResultWrapper<Unit> {
        // Wrapping in try means a failure while building the request or inside the helper still
        // returns an Error, with the exception kept as its cause.
        return try {
            val resource = callWithErrorHandlingAndNoResponse {
                // The payment source id travels as a string inside the wallet request, so 42 is
                // sent as "42".
                api.createSubscriber(
                    CreateSubscriberRequest(
                        userId,
                        tierDetailsId,
                        SubscriptionWalletRequest(
                            walletTypeId,
                            userPaymentSourceId.toString()
                        )
                    )
                )
            }
            // Only Status.SUCCESS counts as success; every other status becomes an Error carrying
            // the helper's resource.message.
            if (resource.status == Status.SUCCESS) {
                ResultWrapper.Success(Unit)
            } else {
                ResultWrapper.Error(resource.message)
            }
        } catch (exception: Exception) {
            ResultWrapper.Error(localized(R.string.error_something_went_wrong), exception)
        }
    }

    /**
     * Takes the subscriber id rather than the user id, and reuses the same wallet request shape as
     * createSubscriber.
     */
    override suspend fun updateSubscriptionPaymentMethod(
        subscriberId: String,
        walletTypeId: Int,
        userPaymentSourceId: Int
    ): ResultWrapper<Unit> {
        return try {
            val resource = callWithErrorHandlingAndNoResponse {
                api.updatePaymentMethod(
                    UpdatePaymentMethodRequest(
                        subscriberId,
                        SubscriptionWalletRequest(
                            walletTypeId,
                            userPaymentSourceId.toString()
                        )
                    )
                )
            }
            // Same status mapping as createSubscriber: anything but SUCCESS yields Error with the
            // resource message.
            if (resource.status == Status.SUCCESS) {
                ResultWrapper.Success(Unit)
            } else {
                ResultWrapper.Error(resource.message)
            }
        } catch (exception: Exception) {
            ResultWrapper.Error(localized(R.string.error_something_went_wrong), exception)
        }
    }

    /**
     * customReason may be null and is passed unchanged into the request alongside the reason id.
     */
    override suspend fun cancelSubscription(
        subscriberId: String,
        reasonId: String,
        customReason: String?
    ): ResultWrapper<Unit> {
        return try {
            val resource = callWithErrorHandlingAndNoResponse {
                api.cancelSubscription(
                    subscriberId,
                    CancelSubscriptionRequest(reasonId, customReason)
                )
            }
            // A non-success status keeps the resource message, while a thrown exception is
            // replaced by the localized generic text.
            if (resource.status == Status.SUCCESS) {
                ResultWrapper.Success(Unit)
            } else {
                ResultWrapper.Error(resource.message)
            }
        } catch (exception: Exception) {
            ResultWrapper.Error(localized(R.string.error_something_went_wrong), exception)
        }
    }

    /**
     * The re-enroll call sends nothing but the subscriber id.
     */
    override suspend fun reEnrollSubscription(subscriberId: String): ResultWrapper<Unit> {
        return try {
            val resource = callWithErrorHandlingAndNoResponse {
                api.reEnrollSubscription(subscriberId)
            }
            if (resource.status == Status.SUCCESS) {
                ResultWrapper.Success(Unit)
            } else {
                ResultWrapper.Error(resource.message)
            }
        } catch (exception: Exception) {
            ResultWrapper.Error(localized(R.string.error_something_went_wrong), exception)
        }
    }

    /**
     * Unlike the other list queries, offset and limit come from the caller, may be null and are
     * passed straight through, and no tenant id is added. The first API argument is fixed at
     * false.
     */
    override suspend fun getConsumptions(
        userId: String,
        offset: Int?,
        limit: Int?
    ): ResultWrapper<List<Consumption>> {
        return safeApiCallWithErrorHandlingToDomain(
            { api.getConsumptions(false, userId, offset, limit) },
            { it.data.orEmpty().map { dto -> dto.toDomain() } }
        )
    }

    override suspend fun generateConsumptionCode(
        subscriberId: String,
        siteId: String
    ): ResultWrapper<ConsumptionCode> {
        return safeApiCallWithErrorHandlingToDomain(
            { api.generateConsumptionCode(GenerateConsumptionCodeRequest(subscriberId, siteId)) },
            { it.toDomain() }
        )
    }

    override suspend fun getActiveSubscriptionDetails(subscriberId: String): ResultWrapper<ActiveSubscriptionDetails> {
        // Maps the whole response object, as generateConsumptionCode does.
        return safeApiCallWithErrorHandlingToDomain(
            { api.getActiveSubscriptionDetails(subscriberId) },
            { it.toDomain() }
        )
    }

    override suspend fun getCancellationReasons(): ResultWrapper<List<CancellationReason>> {
        return safeApiCallWithErrorHandlingToDomain(
            { api.getCancellationReasons() },
            { it.toDomain() }
        )
    }
}
