/*
 * Declares the Retrofit contract for the loyalty backend: program configuration, sign-in, profile
 * reads and updates, rewards history, card registration and deletion, KRS enrollment checks,
 * Excentus balances and transactions, prompts and offer tracking. Every method is a suspend
 * function, so callers invoke it from a coroutine, and Retrofit turns the annotations into an HTTP
 * request whose decoded payload is wrapped in BaseRequestResult, with EmptyRequestResult where
 * only the outcome matters. Several methods share one path and verb, such as
 * v5/loyalty/rewardshistory, v5/loyalty/instrument and v5/loyalty/instrument/profile, so the
 * request body type a caller picks decides which fields are sent and which response type is
 * parsed. All paths are relative, so the host comes from the base URL of the Retrofit instance
 * that creates this interface, and the interface itself holds no state.
 */
package com.p97.loyalty.data.network

import com.p97.loyalty.data.network.request.CheckActivationCodeRequestData
import com.p97.loyalty.data.network.request.CheckRegisteredByPhoneData
import com.p97.loyalty.data.network.request.CheckRegisteredRequestData
import com.p97.loyalty.data.network.request.EditLoyaltyCardRequestData
import com.p97.loyalty.data.network.request.GalittCardTransactionsRequest
import com.p97.loyalty.data.network.request.KrsLoginRequestData
import com.p97.loyalty.data.network.request.LinkGalittCardRequest
import com.p97.loyalty.data.network.request.LoyaltyLoginRequest
import com.p97.loyalty.data.network.request.LoyaltyProfileRequest
import com.p97.loyalty.data.network.request.LoyaltyPromptRequest
import com.p97.loyalty.data.network.request.LoyaltyPromptSelectionRequest
import com.p97.loyalty.data.network.request.LoyaltyRewardsHistoryRequest
import com.p97.loyalty.data.network.request.LoyaltyTrackingRequest
import com.p97.loyalty.data.network.request.LoyaltyVerifySeniorRequest
import com.p97.loyalty.data.network.request.PaymentCardTransactionsRequest
import com.p97.loyalty.data.network.request.PaymentCardUpdateBalanceRequest
import com.p97.loyalty.data.network.request.PaymentCardsRequest
import com.p97.loyalty.data.network.request.PaytronixLoyaltyProfileRequest
import com.p97.loyalty.data.network.request.PaytronixResetPasswordRequest
import com.p97.loyalty.data.network.request.RedeemPromoCodeRequest
import com.p97.loyalty.data.network.request.RegisterGalittCardRequest
import com.p97.loyalty.data.network.request.RegisterPaytronixCardRequest
import com.p97.loyalty.data.network.request.VerifyActivationCodeRequestData
import com.p97.loyalty.data.network.request.VerifyPinCodeRequestData
import com.p97.loyalty.data.network.request.pdi.ChangeLoyaltyPasswordRequest
import com.p97.loyalty.data.network.request.pdi.ClubRewardsRequest
import com.p97.loyalty.data.network.request.pdi.LoyaltyInfoRequest
import com.p97.loyalty.data.network.request.pdi.RegisterLoyaltyRequest
import com.p97.loyalty.data.network.request.pdi.RewardsHistoryRequest
import com.p97.loyalty.data.network.request.pdi.SignInLoyaltyRequest
import com.p97.loyalty.data.network.request.pdi.UpdateLoyaltyProfileRequest
import com.p97.loyalty.data.network.request.pdi.VerifyLoyaltyEmailRequest
import com.p97.loyalty.data.network.response.CheckActivationCodeResponse
import com.p97.loyalty.data.network.response.CheckRegisteredByPhoneResponse
import com.p97.loyalty.data.network.response.CheckRegisteredResponse
import com.p97.loyalty.data.network.response.EditLoyaltyCardResponse
import com.p97.loyalty.data.network.response.ExcentusCardBalanceResponse
import com.p97.loyalty.data.network.response.ExcentusRewardProgressResponse
import com.p97.loyalty.data.network.response.FisCardInfo
import com.p97.loyalty.data.network.response.KRSRegisterResponse
import com.p97.loyalty.data.network.response.KrsLoginResponse
import com.p97.loyalty.data.network.response.KrsSecurityQuestionsList
import com.p97.loyalty.data.network.response.LoyaltyCardData
import com.p97.loyalty.data.network.response.LoyaltyCardType
import com.p97.loyalty.data.network.response.LoyaltyCardsResponse
import com.p97.loyalty.data.network.response.LoyaltyLoginResponse
import com.p97.loyalty.data.network.response.LoyaltyPromptResponse
import com.p97.loyalty.data.network.response.LoyaltyVerifySeniorResponse
import com.p97.loyalty.data.network.response.PaymentCardsResponse
import com.p97.loyalty.data.network.response.PaytronixLoyaltyProfileResponse
import com.p97.loyalty.data.network.response.RedeemPromoCodeResponse
import com.p97.loyalty.data.network.response.RewardDetailResponse
import com.p97.loyalty.data.network.response.RewardsTransactionHistoryResponse
import com.p97.loyalty.data.network.response.VerifyActivationOrPinCodeResponse
import com.p97.loyalty.data.network.response.loyalty.configuration.LoyaltyConfigurationResponse
import com.p97.loyalty.data.network.response.pdi.ClubRewardsResponse
import com.p97.loyalty.data.network.response.pdi.LoyaltyInfoResponse
import com.p97.loyalty.data.network.response.pdi.LoyaltyProfileResponse
import com.p97.loyalty.data.network.response.pdi.RegisterLoyaltyResponse
import com.p97.loyalty.data.network.response.pdi.RewardsHistoryResponse
import com.p97.network.data.response.base.BaseRequestResult
import com.p97.network.data.response.base.EmptyRequestResult
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Has no body of its own; Retrofit's create() builds a proxy, and every declared return type must
 * be decodable by the converter registered on that Retrofit instance.
 */
interface LoyaltyApiServices {

    /**
     * The trailing slash is kept in the request URL, and the body is decoded as a list of
     * LoyaltyCardType.
     */
    @GET("v5/loyalty/programs/")
    suspend fun getLoyaltyPrograms(): BaseRequestResult<List<LoyaltyCardType>>

    /**
     * The tenantId argument replaces {tenantId} and is URL-encoded by Retrofit, e.g. "abc" gives
     * p97rewards/configuration/abc; unlike most paths here it has no v5/ prefix.
     */
    @GET("p97rewards/configuration/{tenantId}")
    suspend fun loyaltyConfiguration(
        @Path("tenantId") tenantId: String
    ): BaseRequestResult<LoyaltyConfigurationResponse>

    /**
     * Returns EmptyRequestResult, so callers learn only the outcome carried by BaseRequestResult
     * and receive no profile or card data from this call.
     */
    @POST("v5/loyalty/login")
    suspend fun loyaltySignIn(@Body request: SignInLoyaltyRequest): BaseRequestResult<EmptyRequestResult>

    /*PDI*/
    @POST("v5/loyalty/rewardshistory")
    suspend fun getLoyaltyHistory(@Body request: RewardsHistoryRequest): BaseRequestResult<RewardsHistoryResponse>

    /**
     * Same verb and path as getLoyaltyHistory, getPaymentCardTransactions and
     * getGalittCardTransactions; all four decode into RewardsHistoryResponse and differ only in
     * the body type they serialize.
     */
    @POST("v5/loyalty/rewardshistory")
    suspend fun getLoyaltyRewardsHistory(@Body request: LoyaltyRewardsHistoryRequest): BaseRequestResult<RewardsHistoryResponse>

    /**
     * Shares v5/loyalty/profileinfo with getLoyaltyInfo and loyaltyProfileInfo; this one decodes
     * into the pdi LoyaltyProfileResponse, not the same-named response-package class used by
     * loyaltyProfile.
     */
    @POST("v5/loyalty/profileinfo")
    suspend fun getLoyaltyProfile(@Body request: LoyaltyProfileRequest): BaseRequestResult<LoyaltyProfileResponse>

    /**
     * Same endpoint as getLoyaltyProfile, but posts a LoyaltyInfoRequest and parses
     * LoyaltyInfoResponse, so the caller picks the request type matching the fields it needs back.
     */
    @POST("v5/loyalty/profileinfo")
    suspend fun getLoyaltyInfo(@Body request: LoyaltyInfoRequest): BaseRequestResult<LoyaltyInfoResponse>

    /**
     * Whatever requestClub holds is sent as the entire request body, exactly like the request
     * parameters of the other POST calls.
     */
    @POST("v5/loyalty/rewardsprogress")
    suspend fun getClubRewards(@Body requestClub: ClubRewardsRequest): BaseRequestResult<ClubRewardsResponse>

    /**
     * Nothing of the profile comes back, so a caller wanting the server's updated values has to
     * read profileinfo again afterwards.
     */
    @POST("v5/loyalty/updateprofileinfo")
    suspend fun updateLoyaltyProfile(@Body request: UpdateLoyaltyProfileRequest): BaseRequestResult<EmptyRequestResult>

    /**
     * Shares v5/loyalty/changepassword with resetPaytronixPassword; the body type alone decides
     * which fields are posted.
     */
    @POST("v5/loyalty/changepassword")
    suspend fun changeLoyaltyPassword(@Body request: ChangeLoyaltyPasswordRequest): BaseRequestResult<EmptyRequestResult>

    /**
     * Same GET and return type as getPaytronixLoyaltyCards and getLoyaltyCardsExtended, so the
     * three produce identical HTTP requests.
     */
    @GET("v5/loyalty/instruments/extended")
    suspend fun getPDICardsExtended(): BaseRequestResult<LoyaltyCardsResponse>

    /**
     * One of four POSTs to v5/loyalty/instrument, alongside registerPaytronixLoyalty,
     * registerGalittCard and linkGalittCard; it is the only one of them that decodes a payload,
     * RegisterLoyaltyResponse.
     */
    @POST("v5/loyalty/instrument")
    suspend fun registerLoyaltyCard(@Body request: RegisterLoyaltyRequest): BaseRequestResult<RegisterLoyaltyResponse>

    @HTTP(method = "DELETE", path = "loyalty/card/{loyaltyCardId}", hasBody = true)
    suspend fun deleteLoyaltyCard(@Path("loyaltyCardId") loyaltyId: String): BaseRequestResult<EmptyRequestResult>

    /**
     * Both ids are path segments in a fixed order, card then program: ids 12 and 3 give
     * v5/loyalty/instrument/12/3. deleteGalittCard builds the same URL.
     */
    @DELETE("v5/loyalty/instrument/{loyaltyCardId}/{loyaltyProgramId}")
    suspend fun deletePDICard(@Path("loyaltyCardId") loyaltyId: String,
                              @Path("loyaltyProgramId") programId: String): BaseRequestResult<EmptyRequestResult>

    /**
     * Despite its name it posts to the same changepassword endpoint as changeLoyaltyPassword, with
     * a different body type.
     */
    @POST("v5/loyalty/changepassword")
    suspend fun resetPaytronixPassword(@Body request: PaytronixResetPasswordRequest): BaseRequestResult<EmptyRequestResult>

    /**
     * Identical request and response type to getPDICardsExtended and getLoyaltyCardsExtended.
     */
    @GET("v5/loyalty/instruments/extended")
    suspend fun getPaytronixLoyaltyCards(): BaseRequestResult<LoyaltyCardsResponse>

    /**
     * Kotlin overload picked at compile time by argument type; the response-package
     * LoyaltyProfileResponse is written fully qualified because the pdi class of the same simple
     * name is the one imported.
     */
    @POST("v5/loyalty/instrument/profile")
    suspend fun loyaltyProfile(@Body loyaltyCardData: LoyaltyProfileRequest): BaseRequestResult<com.p97.loyalty.data.network.response.LoyaltyProfileResponse>

    /**
     * Passing a PaytronixLoyaltyProfileRequest selects this overload and
     * PaytronixLoyaltyProfileResponse; postFisCardInfo posts to the same path with a
     * LoyaltyCardData body and reads FisCardInfo.
     */
    @POST("v5/loyalty/instrument/profile")
    suspend fun loyaltyProfile(@Body loyaltyCardData: PaytronixLoyaltyProfileRequest): BaseRequestResult<PaytronixLoyaltyProfileResponse>

    /**
     * Outcome-only registration on the shared v5/loyalty/instrument path described at
     * registerLoyaltyCard.
     */
    @POST("v5/loyalty/instrument")
    suspend fun registerPaytronixLoyalty(@Body body: RegisterPaytronixCardRequest): BaseRequestResult<EmptyRequestResult>

    //the call to getting Loyalty Cards
    @GET("v5/loyalty/instruments")
    suspend fun getLoyaltyCards(): BaseRequestResult<LoyaltyCardsResponse>

    /**
     * Differs from getLoyaltyCards only by the /extended suffix; both decode into
     * LoyaltyCardsResponse.
     */
    @GET("v5/loyalty/instruments/extended")
    suspend fun getLoyaltyCardsExtended(): BaseRequestResult<LoyaltyCardsResponse>

    //the call to fetch payment cards
    @POST("v5/loyalty/paymentcards")
    suspend fun getPaymentCards(@Body request: PaymentCardsRequest): BaseRequestResult<PaymentCardsResponse>

    //the call to fetch transactions for payment card
    @POST("v5/loyalty/rewardshistory")
    suspend fun getPaymentCardTransactions(@Body request: PaymentCardTransactionsRequest): BaseRequestResult<RewardsHistoryResponse>

    //the call to update fetch balance/wallet
    @POST("v5/loyalty/updatepremiumcardbalance")
    suspend fun updatePaymentCardBalance(@Body request: PaymentCardUpdateBalanceRequest): BaseRequestResult<EmptyRequestResult>

    //the call to add a loyalty card
    @POST("v5/loyalty/card")
    suspend fun postLoyaltyCard(@Body loyaltyCardData: LoyaltyCardData): BaseRequestResult<EmptyRequestResult>

    //Registering Galitt Card
    @POST("v5/loyalty/instrument")
    suspend fun registerGalittCard(@Body request: RegisterGalittCardRequest): BaseRequestResult<EmptyRequestResult>

    //Linking Galitt Card
    @POST("v5/loyalty/instrument")
    suspend fun linkGalittCard(@Body request: LinkGalittCardRequest): BaseRequestResult<EmptyRequestResult>

    //Deleting Galitt Card
    @DELETE("v5/loyalty/instrument/{loyaltyCardId}/{loyaltyProgramId}")
    suspend fun deleteGalittCard(@Path("loyaltyCardId") loyaltyId: String,
                                 @Path("loyaltyProgramId") programId: String): BaseRequestResult<EmptyRequestResult>

    //Verifying that the holder of a Galitt card is a senior
    @POST("v5/loyalty/verifysenior")
    suspend fun verifySenior(@Body request: LoyaltyVerifySeniorRequest): BaseRequestResult<LoyaltyVerifySeniorResponse>

    //Get transaction for a Galitt Card
    @POST("v5/loyalty/rewardshistory")
    suspend fun getGalittCardTransactions(@Body request: GalittCardTransactionsRequest): BaseRequestResult<RewardsHistoryResponse>

    //the call to get fis card info
    @POST("v5/loyalty/instrument/profile")
    suspend fun postFisCardInfo(@Body loyaltyCardData: LoyaltyCardData): BaseRequestResult<FisCardInfo>

    //the call to check if the activation code matches
    @POST("loyalty/krs/verify/activationcode")
    suspend fun verifyActivationCode(@Body verifyActivationCodeRequestData: VerifyActivationCodeRequestData?): BaseRequestResult<VerifyActivationOrPinCodeResponse>

    //the call to configure backend to send Forgot Password Email
    @POST("v5/loyalty/forgotpassword")
    suspend fun verifyEmail(@Body request: VerifyLoyaltyEmailRequest): BaseRequestResult<EmptyRequestResult>

    /**
     * Mirrors verifyActivationCode: the body parameter is declared nullable, both decode into
     * VerifyActivationOrPinCodeResponse, and like the other KRS paths it has no v5/ prefix.
     */
    @POST("loyalty/krs/verify/pincode")
    suspend fun verifyPinCode(@Body verifyPinCodeRequestData: VerifyPinCodeRequestData?): BaseRequestResult<VerifyActivationOrPinCodeResponse>


    /*KRS*/

    //the call to login KRS user to check password matches username
    @POST("loyalty/krs/login")
    suspend fun loginKrs(@Body requestData: KrsLoginRequestData): BaseRequestResult<KrsLoginResponse>

    /**
     * Posts to krs/check rather than krs/verify and has its own response type,
     * CheckActivationCodeResponse; its body is declared nullable.
     */
    @POST("loyalty/krs/check/activationcode")
    suspend fun checkActivationCode(@Body checkActivationCodeRequestData: CheckActivationCodeRequestData?): BaseRequestResult<CheckActivationCodeResponse>

    /**
     * Unlike the activation-code check, the body here is declared non-null, so callers must build
     * a CheckRegisteredRequestData first.
     */
    @POST("loyalty/krs/check/registered")
    suspend fun checkRegistered(@Body checkRegisteredRequestData: CheckRegisteredRequestData): BaseRequestResult<CheckRegisteredResponse>

    /**
     * Posts to krs/cardlookup/phone and decodes into CheckRegisteredByPhoneResponse, separate from
     * the krs/check/registered call above.
     */
    @POST("loyalty/krs/cardlookup/phone")
    suspend fun checkRegisteredByPhoneNumber(@Body checkRegisteredByPhoneData: CheckRegisteredByPhoneData): BaseRequestResult<CheckRegisteredByPhoneResponse>

    /**
     * Takes no arguments and sends no body; the response is decoded into KrsSecurityQuestionsList.
     */
    @GET("loyalty/krs/security/questions")
    suspend fun securityQuestions(): BaseRequestResult<KrsSecurityQuestionsList>

    //the call to verify KRS credentials if information registered under provided loyalty card
    @POST("loyalty/krs/verify/credentials")
    suspend fun validateEditLoyaltyCard(@Body body: EditLoyaltyCardRequestData?): BaseRequestResult<EditLoyaltyCardResponse>

    //the call to register New KRS user and Loyalty Card
    @POST("loyalty/krs/register")
    suspend fun krsEnrollRegister(@Body fields: Map<String, String>): BaseRequestResult<KRSRegisterResponse>


    /*EXCENTUS*/

    //the call to get Excentus rewards progress on loyalty card
    @GET("v5/loyalty/excentus/rewardsprogress")
    suspend fun excentusRewardProgress(@Query("cardNumber") cardNumber: String?): BaseRequestResult<ExcentusRewardProgressResponse>

    //the call to get transactions tracking for rewards on loyalty card
    @GET("v5/loyalty/excentus/transactionhistory")
    suspend fun getRewardsTransactionsHistory(@Query("cardNumber") cardNumber: String, @Query("pageNumber") pageNumber: String, @Query("pageSize") pageSize: String): BaseRequestResult<RewardsTransactionHistoryResponse>

    //the call to get details of a rewards transaction on loyalty card
    @GET("v5/loyalty/excentus/transactiondetails")
    suspend fun getRewardTransactionHistoryDetails(@Query("cardNumber") cardNumber: String, @Query("referenceId") referenceId: String, @Query("transactionType") transactionType: String): BaseRequestResult<RewardDetailResponse>

    @GET("v5/loyalty/excentus/cardbalance")
    suspend fun excentusCardBalance(@Query("cardNumber") cardNumber: String?): BaseRequestResult<ExcentusCardBalanceResponse>

    //the call to redeem a promo code
    @POST(" v5/loyalty/redeempromocode")
    suspend fun redeemPromoCode(@Body redeemPromoCodeRequest: RedeemPromoCodeRequest?): BaseRequestResult<RedeemPromoCodeResponse>


    /*Prompt*/

    //the call to retrieve available prompts
    @POST("v5/loyalty/prompt")
    suspend fun getLoyaltyPrompts(@Body request: LoyaltyPromptRequest): BaseRequestResult<LoyaltyPromptResponse>

    //the call to submit updated prompts from user selection
    @POST("v5/loyalty/prompt/select")
    suspend fun sendLoyaltyPromptSelections(@Body request: LoyaltyPromptSelectionRequest): BaseRequestResult<EmptyRequestResult>


    /*Tracking*/

    //Tracking external Offer Activity
    @POST("v5/loyalty/externaloffers/activity")
    suspend fun trackExternalOfferActivity(@Body body: LoyaltyTrackingRequest): BaseRequestResult<EmptyRequestResult>


    //the call to get user's loyalty profile information
    @POST("v5/loyalty/profileinfo")
    suspend fun loyaltyProfileInfo(@Body loyaltyLoginRequest: LoyaltyLoginRequest): BaseRequestResult<LoyaltyLoginResponse>

}
