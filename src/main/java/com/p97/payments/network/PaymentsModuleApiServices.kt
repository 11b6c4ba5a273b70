/*
 * Declares the payments HTTP endpoints as suspend functions that Retrofit implements.
 * paymentsModule turns this interface into an implementation with Retrofit.create, so every path
 * here is relative to that Retrofit instance's base URL and each request body goes through its
 * converter. Each call suspends until the response arrives and returns the payload wrapped in
 * BaseRequestResult, which leaves success and error handling to that type and to the callers.
 */
package com.p97.payments.network

import com.p97.network.data.response.base.BaseRequestResult
import com.p97.payments.network.requests.CancelMobileFuelingRequest
import com.p97.payments.network.requests.PayAtPumpRequest
import com.p97.payments.network.requests.PayInsideRequest
import com.p97.payments.network.requests.fiscalapi.FiscalApiPayOutsideRequest
import com.p97.payments.network.requests.fiscalapi.FiscalApiPrecheckAuthorizeRequest
import com.p97.payments.network.requests.fiscalapi.FiscalApiSubmitPromptsRequest
import com.p97.payments.network.requests.postpay.claim.ClaimRequest
import com.p97.payments.network.requests.postpay.pay.PostPayRequest
import com.p97.payments.network.responses.CancelMobileFuelingResponse
import com.p97.payments.network.responses.PayAtPumpResponse
import com.p97.payments.network.responses.PayInsideResponse
import com.p97.payments.network.responses.TransactionsStatusResponse
import com.p97.payments.network.responses.fiscalapi.FiscalApiAuthorizeResponse
import com.p97.payments.network.responses.fiscalapi.FiscalApiPayOutsideResponse
import com.p97.payments.network.responses.postpay.claim.ClaimResponse
import com.p97.payments.network.responses.postpay.pay.PostPayResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface PaymentsModuleApiServices {

    /**
     * Most paths here carry the v5 prefix; only the two postpay calls use v6.
     */
    @POST("v5/wallet/fiscalapi/pay-outside")
    suspend fun fiscalApiPayOutside(@Body request: FiscalApiPayOutsideRequest):
        BaseRequestResult<FiscalApiPayOutsideResponse>

    @POST("v5/wallet/fiscalapi/precheck-authorize")
    suspend fun fiscalApiPrecheckAuthorize(@Body request: FiscalApiPrecheckAuthorizeRequest):
        BaseRequestResult<FiscalApiAuthorizeResponse>

    /**
     * Precheck and prompt submission both return FiscalApiAuthorizeResponse, so callers can handle
     * both results the same way.
     */
    @POST("v5/wallet/fiscalapi/submit-prompts")
    suspend fun fiscalApiSubmitPrompts(@Body request: FiscalApiSubmitPromptsRequest):
        BaseRequestResult<FiscalApiAuthorizeResponse>

    @POST("v5/mppa/mobile-fueling-cancel")
    suspend fun cancelMobileFueling(@Body request: CancelMobileFuelingRequest):
        BaseRequestResult<CancelMobileFuelingResponse>

    /**
     * Sends a ClaimRequest with POST to the postpay claim path and gets a ClaimResponse back.
     */
    @POST("v6/postpay/claim")
    suspend fun getTransactionsListFromPump(@Body request: ClaimRequest):
        BaseRequestResult<ClaimResponse>

    /**
     * This is the only GET call. transaction_id fills the {transaction_id} path segment, and
     * Retrofit URL-encodes it before sending.
     */
    @GET("v5/transactions/statusPoll/{transaction_id}")
    suspend fun getTransactionsStatus(@Path("transaction_id") transaction_id: String):
        BaseRequestResult<TransactionsStatusResponse>

    @POST("v6/postpay")
    suspend fun sendPostPayRequest(@Body request: PostPayRequest): BaseRequestResult<PostPayResponse>

    @POST("v5/pay/outside/store")
    suspend fun payAtPump(@Body request: PayAtPumpRequest): BaseRequestResult<PayAtPumpResponse>

    @POST("v5/pay/inside/store")
    suspend fun payInside(@Body request: PayInsideRequest): BaseRequestResult<PayInsideResponse>
}
