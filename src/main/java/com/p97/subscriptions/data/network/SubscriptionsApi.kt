/*
 * Declares the Retrofit endpoints of the subscription service as suspend calls, all under one
 * shared versioned path prefix. Reads identify the user, subscriber or subscription by query or
 * path values and may add optional status, offset and limit filters. Writes send the request
 * classes as bodies. Calls that only report success are wrapped in Response so callers can read
 * the HTTP status. The rest return the parsed body directly.
 */
package com.p97.subscriptions.data.network

import com.p97.network.data.response.base.BaseRequestResult
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.subscriptions.data.network.request.CancelSubscriptionRequest
import com.p97.subscriptions.data.network.request.CreateSubscriberRequest
import com.p97.subscriptions.data.network.request.GenerateConsumptionCodeRequest
import com.p97.subscriptions.data.network.request.UpdatePaymentMethodRequest
import com.p97.subscriptions.data.network.response.ActiveSubscriptionDetailsResponse
import com.p97.subscriptions.data.network.response.CancellationReasonResponse
import com.p97.subscriptions.data.network.response.ConsumptionCodeResponse
import com.p97.subscriptions.data.network.response.ConsumptionsResponsePaginationModel
import com.p97.subscriptions.data.network.response.SubscriptionsResponsePaginationModel
import com.p97.subscriptions.data.network.response.TierResponsePaginationModel
import com.p97.subscriptions.data.network.response.UserSubscriptionsResponsePaginationModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface SubscriptionsApi {

    /**
     * These are compile-time constants because annotation arguments must be constants; changing
     * VERSION moves every endpoint at once.
     */
    companion object {
        internal const val VERSION = "1"
        /**
         * With no leading slash, Retrofit resolves this relative to the base URL, so the path
         * keeps whatever path the base URL already has.
         */
        internal const val API_PREFIX = "api/subscription/v${VERSION}"
    }

    /**
     * Retrofit leaves out a query parameter whose value is null. A call with only userId and
     * tenantId therefore sends just UserId and TenantId. Offset and Limit page through results
     * only when set.
     */
    @GET("${API_PREFIX}/subscriptions")
    suspend fun getAvailableSubscriptions(
        @Query("UserId") userId: String,
        @Query("TenantId") tenantId: String,
        @Query("Status") status: Int? = null,
        @Query("Offset") offset: Int? = null,
        @Query("Limit") limit: Int? = null,
    ): BaseRequestResult<SubscriptionsResponsePaginationModel>

    /**
     * Here the user id is a path segment, which Retrofit URL-encodes, while tenant and the
     * optional filters stay in the query.
     */
    @GET("${API_PREFIX}/subscribers/{userId}/subscriptions")
    suspend fun getUserSubscriptions(
        @Path("userId") userId: String,
        @Query("TenantId") tenantId: String,
        @Query("Status") status: Int? = null,
        @Query("Offset") offset: Int? = null,
        @Query("Limit") limit: Int? = null,
    ): BaseRequestResult<UserSubscriptionsResponsePaginationModel>

    @GET("${API_PREFIX}/subscribers/{subscriberId}/subscriptionDetails")
    suspend fun getActiveSubscriptionDetails(
        @Path("subscriberId") subscriberId: String,
    ): BaseRequestResult<ActiveSubscriptionDetailsResponse>

    @GET("${API_PREFIX}/subscriptions/cancellation-reasons")
    suspend fun getCancellationReasons(): BaseRequestResult<List<CancellationReasonResponse>>

    /**
     * A non-2xx reply does not throw here, so callers must check the Response status. Methods
     * returning the body directly throw HttpException instead.
     */
    @POST("${API_PREFIX}/subscribers/{subscriberId}/re-enroll")
    suspend fun reEnrollSubscription(
        @Path("subscriberId") subscriberId: String,
    ): Response<BaseRequestResult<EmptyRequestResult>>

    /**
     * isSinglePurchase is required and is sent as the text true or false.
     */
    @GET("${API_PREFIX}/consumptions")
    suspend fun getConsumptions(
        @Query("IsSinglePurchase") isSinglePurchase: Boolean,
        @Query("UserId") userId: String,
        @Query("Offset") offset: Int? = null,
        @Query("Limit") limit: Int? = null,
    ): BaseRequestResult<ConsumptionsResponsePaginationModel>

    /**
     * The subscriber goes in the path and the reason in the converted body.
     */
    @PATCH("${API_PREFIX}/subscribers/{subscriberId}/subscription-cancellation")
    suspend fun cancelSubscription(
        @Path("subscriberId") subscriberId: String,
        @Body request: CancelSubscriptionRequest,
    ): Response<BaseRequestResult<EmptyRequestResult>>

    /**
     * subscriptionId is an Int, unlike the String ids used elsewhere.
     */
    @GET("${API_PREFIX}/tiers")
    suspend fun getSubscriptionTiers(
        @Query("SubscriptionId") subscriptionId: Int,
        @Query("TenantId") tenantId: String,
        @Query("Status") status: Int? = null,
        @Query("Offset") offset: Int? = null,
        @Query("Limit") limit: Int? = null,
    ): BaseRequestResult<TierResponsePaginationModel>

    @POST("${API_PREFIX}/subscribers/create")
    suspend fun createSubscriber(
        @Body request: CreateSubscriberRequest,
    ): Response<BaseRequestResult<EmptyRequestResult>>

    /**
     * This returns the generated code body directly, so a failed status throws rather than
     * returning a Response.
     */
    @POST("${API_PREFIX}/consumptions/code")
    suspend fun generateConsumptionCode(
        @Body request: GenerateConsumptionCodeRequest,
    ): BaseRequestResult<ConsumptionCodeResponse>

    @PATCH("${API_PREFIX}/subscribers/update-payment-method")
    suspend fun updatePaymentMethod(
        @Body request: UpdatePaymentMethodRequest,
    ): Response<BaseRequestResult<EmptyRequestResult>>
}
