/*
 * Declares the HTTP contract the wallets module uses to reach its backend. Each suspend method
 * describes one call, and Retrofit builds the implementation, so callers simply await a result
 * inside a coroutine. Nearly every reply is wrapped in BaseRequestResult, with EmptyRequestResult
 * used when no payload is expected. Many methods share the POST route "v5/wallet/register" and
 * differ only in their body and response classes, so the request class a caller chooses decides
 * which registration step the server receives. Older unversioned routes sit beside v5 routes, and
 * some of the older ones are marked deprecated.
 */
package com.p97.wallets.data.network

import com.p97.network.data.response.base.BaseRequestResult
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.wallets.data.request.ActivateSvaGiftCardRequest
import com.p97.wallets.data.request.BimBuyDirectEnrollmentRequest
import com.p97.wallets.data.request.BimSetEnrollmentStatusRequest
import com.p97.wallets.data.request.CardActivitiesRequest
import com.p97.wallets.data.request.GetPendingRewardsRequest
import com.p97.wallets.data.request.PrePaidCardInfoRequest
import com.p97.wallets.data.request.PrepaidAccountDetailsRequest
import com.p97.wallets.data.request.RedeemEnrolledSvaGiftCardRequest
import com.p97.wallets.data.request.RedeemSvaGiftCardRequest
import com.p97.wallets.data.request.RegisterCapstoneFleetCardRequest
import com.p97.wallets.data.request.RegisterDigitalWalletRequest
import com.p97.wallets.data.request.RegisterDigitalWalletIdsRequest
import com.p97.wallets.data.request.RegisterFleetCardRequest
import com.p97.wallets.data.request.StartEnrollmentRequest
import com.p97.wallets.data.request.SynchronyGenerateOTPRequestData
import com.p97.wallets.data.request.SynchronyGenerateOTPRequestDataV5
import com.p97.wallets.data.request.SynchronyRegisterRequestData
import com.p97.wallets.data.request.SynchronyVerifyOTPRequestData
import com.p97.wallets.data.request.SynchronyVerifyOTPRequestDataV5
import com.p97.wallets.data.request.TnsRegisterRequest
import com.p97.wallets.data.request.UpdateCOFRequest
import com.p97.wallets.data.request.UpdateNicknameRequest
import com.p97.wallets.data.request.V5AddWalletRequest
import com.p97.wallets.data.request.V5UpdateNicknameRequest
import com.p97.wallets.data.request.V5WalletRegisterRequest
import com.p97.wallets.data.request.V5WalletUnregisterRequest
import com.p97.wallets.data.request.ValeroApplyAndBuyCompletionRequest
import com.p97.wallets.data.request.VisaCheckoutRegisterRequest
import com.p97.wallets.data.request.WalletPreferencesRequest
import com.p97.wallets.data.request.ZiplineAddRequest
import com.p97.wallets.data.request.ZiplineAuthRequest
import com.p97.wallets.data.response.ActivateSvaGiftCardResponse
import com.p97.wallets.data.response.BimAuthenticateResponse
import com.p97.wallets.data.response.BimBaseResponse
import com.p97.wallets.data.response.BimEnrollUrlResponse
import com.p97.wallets.data.response.BimStatusResponse
import com.p97.wallets.data.response.CapstoneFleetCardRegisterResponse
import com.p97.wallets.data.response.ClientTokenResponse
import com.p97.wallets.data.response.LoyaltyCardsResponse
import com.p97.wallets.data.response.PaymentCard
import com.p97.wallets.data.response.PendingRewardsResponse
import com.p97.wallets.data.response.PrePaidCardInfoResponse
import com.p97.wallets.data.response.PrePaidCardProprietaryInfoResponse
import com.p97.wallets.data.response.PrepaidAccountDetailsResponse
import com.p97.wallets.data.response.RedeemEnrolledSvaGiftCardResponse
import com.p97.wallets.data.response.RegisterNewValeroCardResponse
import com.p97.wallets.data.response.SupportedBinRangesResponse
import com.p97.wallets.data.response.SupportedCoFCardsResponse
import com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse
import com.p97.wallets.data.response.SvaCardActivitiesResponse
import com.p97.wallets.data.response.SynchronyApplyAndBuyDetailsResponse
import com.p97.wallets.data.response.SynchronyCIDLookupResponse
import com.p97.wallets.data.response.SynchronyGenerateOTPResponse
import com.p97.wallets.data.response.SynchronyRegisterResponse
import com.p97.wallets.data.response.SynchronyRegisterResponseV5
import com.p97.wallets.data.response.SynchronyVerifyOTPResponse
import com.p97.wallets.data.response.TnsRegisterResponse
import com.p97.wallets.data.response.UpdateCOFResponse
import com.p97.wallets.data.response.V5WalletAddResponse
import com.p97.wallets.data.response.V5WalletRegisterResponse
import com.p97.wallets.data.response.ValeroApplyAndBuyUrlResponse
import com.p97.wallets.data.response.VisaCheckoutRegisterResponse
import com.p97.wallets.data.response.WalletPreferencesResponse
import com.p97.wallets.data.response.WalletPublicKeyResponse
import com.p97.wallets.data.response.ZiplineAuthResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Internal, so only this module can build or call the client. Retrofit supplies the implementation
 * through a runtime proxy, which makes these annotations the only definition of routes, verbs and
 * headers. A path without a leading slash resolves relative to the base URL's path, while a path
 * starting with "/" resolves from the host root. The two styles mixed below therefore reach the
 * same location only when the base URL has no path segment.
 */
internal interface WalletModuleApiServices {
    /**
     * The map body lets callers send arbitrary string fields without a request class, so nothing
     * here checks which keys are present. The static header is sent with every call to this
     * method.
     */
    @Headers("Content-Type: application/json")
    @POST("wallet/mock/funding")
    suspend fun addMockFunding(@Body addMockFundingRequestData: Map<String, String>): BaseRequestResult<EmptyRequestResult>

    /*
     * Begin Synchrony Endpoints
     * */

    @GET("v5/wallet/register/publickey")
    suspend fun getSynchronyPublicKey(): BaseRequestResult<WalletPublicKeyResponse>

    @GET("v5/wallet/synchrony/support/cards")
    suspend fun getSupportedBinRanges(): BaseRequestResult<SupportedBinRangesResponse>

    /**
     * Deprecated methods still compile but produce a warning at each call site. The deprecated
     * calls in this block post to separate unversioned "wallet/synchrony/..." routes. Their V5
     * replacements all post to the single route "v5/wallet/register" and leave the step to the
     * body type.
     */
    @Deprecated("Please use synchronyV5Register instead")
    @Headers("Content-Type: application/json")
    @POST("wallet/synchrony/register")
    suspend fun synchronyRegister(@Body synchronyRegisterRequestData: SynchronyRegisterRequestData): BaseRequestResult<SynchronyRegisterResponse>

    /**
     * Shares its verb and route with synchronyV5VerifyOTP, synchronyV5GenerateOTP and several
     * registration methods below. Only the serialized V5WalletRegisterRequest and the expected
     * SynchronyRegisterResponseV5 tell this call apart.
     */
    @POST("v5/wallet/register")
    suspend fun synchronyV5Register(@Body synchronyRegisterRequestData: V5WalletRegisterRequest): BaseRequestResult<SynchronyRegisterResponseV5>

    @Deprecated("Please use synchronyV5VerifyOTP instead")
    @Headers("Content-Type: application/json")
    @POST("wallet/synchrony/register/verifyotp")
    suspend fun synchronyVerifyOTP(@Body synchronyVerifyOTPRequestData: SynchronyVerifyOTPRequestData): BaseRequestResult<EmptyRequestResult>

    /**
     * Identical in route to synchronyV5Register. The server can only tell this verification step
     * apart by the SynchronyVerifyOTPRequestDataV5 body, so changing that class changes what the
     * server sees. Unlike the deprecated version, which returned EmptyRequestResult, this one
     * expects a typed reply.
     */
    @POST("v5/wallet/register")
    suspend fun synchronyV5VerifyOTP(@Body synchronyVerifyOTPRequestData: SynchronyVerifyOTPRequestDataV5): BaseRequestResult<SynchronyVerifyOTPResponse>

    /**
     * Sends its fields as a free-form string map, like addMockFunding and the BIM enrollment
     * steps, so the caller alone decides the keys.
     */
    @Headers("Content-Type: application/json")
    @POST("wallet/synchrony/cidLookup")
    suspend fun cidLookup(@Body fields: Map<String, String>): BaseRequestResult<SynchronyCIDLookupResponse>

    @Deprecated("Please use synchronyV5GenerateOTP instead")
    @Headers("Content-Type: application/json")
    @POST("wallet/synchrony/register/generateotp")
    suspend fun synchronyGenerateOTP(@Body synchronyGenerateOTPRequestData: SynchronyGenerateOTPRequestData): BaseRequestResult<EmptyRequestResult>

    /**
     * A third body type on the shared register route. The reply is parsed as
     * SynchronyGenerateOTPResponse, so it must match what the server returns for this body.
     */
    @POST("v5/wallet/register")
    suspend fun synchronyV5GenerateOTP(@Body synchronyGenerateOTPRequestData: SynchronyGenerateOTPRequestDataV5): BaseRequestResult<SynchronyGenerateOTPResponse>

    @GET("v5/wallet/synchrony/applyandbuy/details")
    suspend fun synchronyApplyAndBuyDetails(): BaseRequestResult<SynchronyApplyAndBuyDetailsResponse>

    /*
     * End Synchrony Endpoints
     * */

    // Woldpay
    @POST("v5/wallet/register")
    suspend fun postWoldpayRegister(
        @Body data: V5WalletRegisterRequest,
    ): BaseRequestResult<TnsRegisterResponse>

    /**
     * Uses a different route from getSynchronyPublicKey and v5GetWalletPublicKey, although all
     * three parse WalletPublicKeyResponse.
     */
    @GET("wallet/cof/publickey")
    suspend fun getTnsPublicKey(): BaseRequestResult<WalletPublicKeyResponse>

    @Headers("Content-Type: application/json")
    @POST("wallet/cof/register")
    suspend fun postTnsRegister(@Body request: TnsRegisterRequest): BaseRequestResult<TnsRegisterResponse>

    /**
     * Reuses TnsRegisterResponse as its reply type, the same as postWoldpayRegister and
     * postTnsRegister, even though the request class is specific to fleet cards.
     */
    @POST("v5/wallet/register")
    suspend fun registerFleetCard(@Body request: RegisterFleetCardRequest): BaseRequestResult<TnsRegisterResponse>

    /**
     * Posts to the same route as registerFleetCard but parses CapstoneFleetCardRegisterResponse.
     * The expected reply shape therefore depends on which body class was sent.
     */
    @POST("v5/wallet/register")
    suspend fun registerCapstoneFleetCard(@Body request: RegisterCapstoneFleetCardRequest): BaseRequestResult<CapstoneFleetCardRegisterResponse>

    /**
     * Sends a registration-style request to the GetEncryptedCardDetails route. Retrofit sends path
     * segments exactly as written, including their mixed case.
     */
    @POST("v5/wallet/valero/GetEncryptedCardDetails")
    suspend fun registerNewValeroCard(@Body request: ValeroApplyAndBuyCompletionRequest): BaseRequestResult<RegisterNewValeroCardResponse>

    /**
     * The leading slash makes this route resolve from the host root rather than from the base
     * URL's path, as does visaCheckoutRegister below.
     */
    @GET("/wallet/cof/support")
    suspend fun supportedCoFCards(): BaseRequestResult<SupportedCoFCardsResponse>

    @POST("/wallet/visacheckout/register")
    suspend fun visaCheckoutRegister(@Body body: VisaCheckoutRegisterRequest): BaseRequestResult<VisaCheckoutRegisterResponse>

    // User Payment Source (UPS)
    @POST("/v5/wallet/register")
    suspend fun registerBraintreePayment(@Body request: RegisterDigitalWalletRequest): BaseRequestResult<V5WalletRegisterResponse>

    /**
     * Same route and same V5WalletRegisterResponse as registerBraintreePayment. The two calls
     * differ only in the body class they serialize.
     */
    @POST("/v5/wallet/register")
    suspend fun registerBraintreePaymentIdsOnly(@Body request: RegisterDigitalWalletIdsRequest): BaseRequestResult<V5WalletRegisterResponse>

    // Wallet
    @POST("v5/wallet/funding/fleet")
    suspend fun getFleetWallets(@Body body: Any = Any()): BaseRequestResult<SupportedFundingsWithTenantExtensionsResponse>

    // BIM
    @POST("Wallet/BIM/enroll/start")
    suspend fun startEnrollment(@Body body: StartEnrollmentRequest): BaseRequestResult<BimBaseResponse>

    /**
     * The BIM routes mix "Wallet/BIM" and "Wallet/bim" casing. Retrofit sends each path verbatim,
     * so a server that treats paths as case-sensitive sees them as distinct. This step and the
     * next two take untyped string maps.
     */
    @POST("Wallet/BIM/enroll/authenticate")
    suspend fun bimAuth(@Body body: Map<String, String>): BaseRequestResult<BimAuthenticateResponse>

    @POST("Wallet/bim/enroll/match")
    suspend fun match(@Body body: Map<String, String>): BaseRequestResult<BimBaseResponse>

    @POST("Wallet/bim/enroll/cdw")
    suspend fun cdwNotice(@Body body: Map<String, String>): BaseRequestResult<BimBaseResponse>

    /**
     * Not the same call as getBimEnrollStatus. This GET uses the enroll/status route and parses
     * BimBaseResponse, while the other uses the buydirect route and parses BimStatusResponse.
     */
    @GET("Wallet/BIM/enroll/status")
    suspend fun bimStatus(): BaseRequestResult<BimBaseResponse>

    @Headers("Content-Type: application/json")
    @POST("Wallet/bim/terms-and-conditions/{contract_version}")
    suspend fun confirmBimTermsAndConditions(@Path("contract_version") contract_version: String): BaseRequestResult<BimBaseResponse>

    @POST("wallet/bim/buydirect/enroll")
    suspend fun buyDirectEnrollment(
        @Body bimBuyDirectEnrollmentRequest: BimBuyDirectEnrollmentRequest
    ): BaseRequestResult<EmptyRequestResult>

    @GET("wallet/bim/buydirect/getenrollstatus")
    suspend fun getBimEnrollStatus(): BaseRequestResult<BimStatusResponse>

    /**
     * Reads back BimStatusResponse, the same type getBimEnrollStatus returns, so a caller can use
     * the reply as the new state without a second GET.
     */
    @POST("wallet/bim/buydirect/setenrollstatus")
    suspend fun setBimEnrollStatus(
        @Body bimSetEnrollmentStatusRequest: BimSetEnrollmentStatusRequest
    ): BaseRequestResult<BimStatusResponse>

    @GET("wallet/bim/buydirect/enrollurl")
    suspend fun getBimEnrollUrl(): BaseRequestResult<BimEnrollUrlResponse>

    @GET("wallet/merchantlink/supportedcards")
    suspend fun supportedCards(): BaseRequestResult<List<PaymentCard>>

    @GET("v5/wallet/preferences")
    suspend fun getWalletPreferences(): BaseRequestResult<WalletPreferencesResponse>

    /**
     * GET, POST and DELETE all share the preferences route. The verb alone selects read, write or
     * removal.
     */
    @Headers("Content-Type: application/json")
    @POST("v5/wallet/preferences")
    suspend fun setWalletPreferences(@Body preferencesRequest: WalletPreferencesRequest): BaseRequestResult<EmptyRequestResult>

    @DELETE("v5/wallet/preferences")
    suspend fun deleteWalletPreferences(): BaseRequestResult<EmptyRequestResult>

    /**
     * Another body type on the shared register route. It sends the same request class as
     * postWoldpayRegister and synchronyV5Register but parses V5WalletRegisterResponse.
     */
    @POST("v5/wallet/register")
    suspend fun v5RegisterWallet(@Body body: V5WalletRegisterRequest): BaseRequestResult<V5WalletRegisterResponse>

    /**
     * Same GET route and response type as getSynchronyPublicKey, so the two methods are
     * interchangeable at the HTTP level.
     */
    @GET("v5/wallet/register/publickey")
    suspend fun v5GetWalletPublicKey(): BaseRequestResult<WalletPublicKeyResponse>

    @POST("/v5/wallet/unregister")
    suspend fun v5UnregisterWallet(@Body body: V5WalletUnregisterRequest): BaseRequestResult<EmptyRequestResult>

    @POST("v5/wallet/update/cof")
    suspend fun updateCOF(@Body request: UpdateCOFRequest): BaseRequestResult<UpdateCOFResponse>

    /**
     * This nickname call returns EmptyRequestResult unwrapped, so the reply is read without the
     * BaseRequestResult envelope used everywhere else here.
     */
    @POST("/v5/wallet/update")
    suspend fun v5UpdateNickname(@Body body: V5UpdateNicknameRequest): EmptyRequestResult

    /**
     * Takes the payment-source id as a String path segment on an unversioned route. clearNickname
     * uses a v5 route with the same kind of id, and both expect the usual envelope.
     */
    @POST("/wallet/v4/{userPaymentSourceId}/nickname")
    suspend fun updateNickname(
        @Path("userPaymentSourceId") userPaymentSourceId: String,
        @Body updateNicknameRequest: UpdateNicknameRequest,
    ): BaseRequestResult<EmptyRequestResult>

    @DELETE("/v5/wallet/nickname/{userPaymentSourceId}")
    suspend fun clearNickname(@Path("userPaymentSourceId") userPaymentSourceId: String): BaseRequestResult<EmptyRequestResult>

    /**
     * The Int id is turned into its decimal text for the path, so an id of 42 calls
     * "wallet/funding/42". This method and v5DeleteFunding differ only in the route version.
     */
    @DELETE("wallet/funding/{userPaymentSourceId}")
    suspend fun deleteFunding(@Path("userPaymentSourceId") userPaymentSourceId: Int): BaseRequestResult<EmptyRequestResult>

    @DELETE("v5/wallet/funding/{userPaymentSourceId}")
    suspend fun v5DeleteFunding(@Path("userPaymentSourceId") userPaymentSourceId: Int): BaseRequestResult<EmptyRequestResult>

    @GET("/v5/braintree/clienttoken")
    suspend fun loadBraintreeClientToken(): BaseRequestResult<ClientTokenResponse>

    /**
     * The body defaults to a new Any instance, so Kotlin callers may call getWallets() with no
     * argument while the POST still carries a body. How that default is serialized depends on the
     * converter configured with Retrofit. getFleetWallets uses the same pattern and response type
     * on a fleet route.
     */
    @POST("/v5/wallet/funding")
    suspend fun getWallets(@Body body: Any = Any()): BaseRequestResult<SupportedFundingsWithTenantExtensionsResponse>

    /**
     * A further use of the register route, this time expecting V5WalletAddResponse.
     */
    @POST("v5/wallet/register")
    suspend fun v5AddWallet(@Body body: V5AddWalletRequest): BaseRequestResult<V5WalletAddResponse>

    @Headers("Content-Type: application/json")
    @POST("wallet/zipline/funding")
    suspend fun ziplineAddAccount(@Body request: ZiplineAddRequest): BaseRequestResult<ZiplineAuthResponse>

    /**
     * Shares ZiplineAuthResponse with ziplineAddAccount, so adding an account and authenticating a
     * transaction are parsed the same way.
     */
    @Headers("Content-Type: application/json")
    @POST("wallet/zipline/authentication/token")
    suspend fun ziplineAuthenticateTransaction(@Body request: ZiplineAuthRequest): BaseRequestResult<ZiplineAuthResponse>

    @POST("/v5/loyalty/pendingrewards")
    @Headers("Content-Type: application/json")
    suspend fun getPendingRewards(@Body request: GetPendingRewardsRequest): BaseRequestResult<PendingRewardsResponse>

    @GET("v5/loyalty/instruments")
    suspend fun getLoyaltyCards(): BaseRequestResult<LoyaltyCardsResponse>

    @POST("/v5/wallet/prepaid/account")
    suspend fun getBalance(
        @Body body: PrePaidCardInfoRequest,
    ): BaseRequestResult<PrePaidCardInfoResponse>

    /**
     * Same server route as getBalance, written without the leading slash, with different request
     * and response classes. The server must accept both body shapes, and the slash difference
     * matters if the base URL has a path.
     */
    @POST("v5/wallet/prepaid/account")
    suspend fun getSvaGiftCardInfo(@Body payload: PrepaidAccountDetailsRequest): BaseRequestResult<PrepaidAccountDetailsResponse>
    /**
     * Parses ActivateSvaGiftCardResponse, the same type activateSvaGiftCard uses. Redeeming an
     * enrolled card uses its own request and response pair instead.
     */
    @POST("v5/wallet/sva/redemption")
    suspend fun redeemSvaGiftCard(@Body payload: RedeemSvaGiftCardRequest): BaseRequestResult<ActivateSvaGiftCardResponse>
    @POST("v5/wallet/sva/redemption-enrolled")
    suspend fun redeemEnrolledSvaGiftCard(@Body payload: RedeemEnrolledSvaGiftCardRequest): BaseRequestResult<RedeemEnrolledSvaGiftCardResponse>
    @POST("v5/wallet/sva/activation")
    suspend fun activateSvaGiftCard(@Body payload: ActivateSvaGiftCardRequest): BaseRequestResult<ActivateSvaGiftCardResponse>

    /**
     * Reuses getBalance's PrePaidCardInfoRequest on the proprietary route but parses
     * PrePaidCardProprietaryInfoResponse. One request object can therefore feed both calls.
     */
    @POST("/v5/wallet/prepaid/proprietary/account")
    suspend fun getProprietaryInfo(
        @Body body: PrePaidCardInfoRequest,
    ): BaseRequestResult<PrePaidCardProprietaryInfoResponse>

    @GET("v5/wallet/valero/ApplyAndBuyURL")
    suspend fun getValeroApplyAndBuyUrl(): BaseRequestResult<ValeroApplyAndBuyUrlResponse>

    /**
     * Posts a CardActivitiesRequest body and parses SvaCardActivitiesResponse.
     */
    @POST("v5/wallet/sva/account/activity")
    suspend fun getSvaGiftCardActivity(@Body payload: CardActivitiesRequest): BaseRequestResult<SvaCardActivitiesResponse>
}
