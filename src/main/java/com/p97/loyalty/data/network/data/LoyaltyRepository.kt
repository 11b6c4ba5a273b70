/*
 * Provides the loyalty-program data layer: each method forwards a request to the injected
 * LoyaltyApiServices and returns the outcome as a Resource, or as a ResultWrapper for the KRS
 * token. Most methods wrap the service call in the base class's callWithErrorHandling. The two PDI
 * methods instead read the response's success flag and build the Resource themselves. Several
 * methods build nested request objects from flat arguments, putting card or personal data into a
 * securityData section. The injected LoyaltyConfig supplies the tenant id, a program id and the
 * flag that picks the extended card endpoint. The request methods keep no state between calls, so
 * they can be called in any order.
 */
package com.p97.loyalty.data.network.data

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.p97.base.BaseRepository
import com.p97.common.data.Resource
import com.p97.common.data.ResultWrapper
import com.p97.loyalty.LoyaltyConfig
import com.p97.loyalty.businessobjects.RewardCardInfo
import com.p97.loyalty.businessobjects.TrackType
import com.p97.loyalty.data.network.LoyaltyApiServices
import com.p97.loyalty.data.network.request.CheckActivationCodeRequestData
import com.p97.loyalty.data.network.request.CheckRegisteredByPhoneData
import com.p97.loyalty.data.network.request.CheckRegisteredRequestData
import com.p97.loyalty.data.network.request.EditLoyaltyCardRequestData
import com.p97.loyalty.data.network.request.GalittCardTransactionsRequest
import com.p97.loyalty.data.network.request.KrsEnrollRequest
import com.p97.loyalty.data.network.request.KrsLoginRequestData
import com.p97.loyalty.data.network.request.LinkGalittCardRequest
import com.p97.loyalty.data.network.request.LoyaltyLoginRequest
import com.p97.loyalty.data.network.request.LoyaltyProfileRequest
import com.p97.loyalty.data.network.request.LoyaltyPromptRequest
import com.p97.loyalty.data.network.request.LoyaltyPromptSelectionRequest
import com.p97.loyalty.data.network.request.LoyaltyRewardsHistoryRequest
import com.p97.loyalty.data.network.request.LoyaltyTrackingRequest
import com.p97.loyalty.data.network.request.LoyaltyVerifySeniorRequest
import com.p97.loyalty.data.network.request.PaymentCardFundingPayload
import com.p97.loyalty.data.network.request.PaymentCardPaymentData
import com.p97.loyalty.data.network.request.PaymentCardTransactionsRequest
import com.p97.loyalty.data.network.request.PaymentCardTransactionsSecurityData
import com.p97.loyalty.data.network.request.PaymentCardUpdateBalanceRequest
import com.p97.loyalty.data.network.request.PaymentCardUpdateBalanceSecurityData
import com.p97.loyalty.data.network.request.PaymentCardsRequest
import com.p97.loyalty.data.network.request.PaytronixLoyaltyProfileRequest
import com.p97.loyalty.data.network.request.PaytronixResetPasswordRequest
import com.p97.loyalty.data.network.request.RedeemPromoCodeRequest
import com.p97.loyalty.data.network.request.RegisterGalittCardRequest
import com.p97.loyalty.data.network.request.RegisterPaytronixCardRequest
import com.p97.loyalty.data.network.request.VerifyActivationCodeRequestData
import com.p97.loyalty.data.network.request.VerifyPinCodeRequestData
import com.p97.loyalty.data.network.request.pdi.ChangeLoyaltyPasswordRequest
import com.p97.loyalty.data.network.request.pdi.LoyaltyInfoRequest
import com.p97.loyalty.data.network.request.pdi.RegisterLoyaltyRequest
import com.p97.loyalty.data.network.request.pdi.RewardsHistoryRequest
import com.p97.loyalty.data.network.request.pdi.SignInLoyaltyRequest
import com.p97.loyalty.data.network.request.pdi.UpdateLoyaltyProfileRequest
import com.p97.loyalty.data.network.request.pdi.VerifyLoyaltyEmailRequest
import com.p97.loyalty.data.network.response.CheckActivationCodeResponse
import com.p97.loyalty.data.network.response.RewardPrompt
import com.p97.loyalty.data.network.response.CheckRegisteredByPhoneResponse
import com.p97.loyalty.data.network.response.CheckRegisteredResponse
import com.p97.loyalty.data.network.response.EditLoyaltyCardResponse
import com.p97.loyalty.data.network.response.ExcentusCardBalanceResponse
import com.p97.loyalty.data.network.response.ExcentusRewardProgressResponse
import com.p97.loyalty.data.network.response.FisCardInfo
import com.p97.loyalty.data.network.response.KRSRegisterResponse
import com.p97.loyalty.data.network.response.KrsSecurityQuestionsList
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.loyalty.data.network.response.LoyaltyCardData
import com.p97.loyalty.data.network.response.LoyaltyCardType
import com.p97.loyalty.data.network.response.LoyaltyCardsResponse
import com.p97.loyalty.data.network.response.LoyaltyLoginResponse
import com.p97.loyalty.data.network.response.LoyaltyProfileResponse
import com.p97.loyalty.data.network.response.LoyaltyPromptResponse
import com.p97.loyalty.data.network.response.LoyaltyVerifySeniorResponse
import com.p97.loyalty.data.network.response.PaymentCardsResponse
import com.p97.loyalty.data.network.response.PaytronixLoyaltyProfileResponse
import com.p97.loyalty.data.network.response.RedeemPromoCodeResponse
import com.p97.loyalty.data.network.response.RewardDetailResponse
import com.p97.loyalty.data.network.response.RewardsTransactionHistoryResponse
import com.p97.loyalty.data.network.response.VerifyActivationOrPinCodeResponse
import com.p97.loyalty.data.network.response.loyalty.configuration.LoyaltyConfigurationResponse
import com.p97.loyalty.data.network.response.pdi.LoyaltyInfoResponse
import com.p97.loyalty.data.network.response.pdi.RegisterLoyaltyResponse
import com.p97.loyalty.data.network.response.pdi.RewardsHistoryResponse
import com.p97.loyalty.data.repository.ILoyaltyRepository
import com.p97.network.data.response.base.EmptyRequestResult

import org.koin.core.component.inject

import retrofit2.http.Query

/**
 * BaseRepository supplies callWithErrorHandling, safeApiCallWithErrorHandlingToDomain and
 * getError, and the Application is only passed on to its constructor. Only getKrsAuthToken,
 * getPDILoyaltyInfo, getLoyaltyCards and trackExternalOfferActivity are marked override. Code that
 * holds this object as an ILoyaltyRepository can reach only those four of the methods below; the
 * rest need the concrete type.
 */
class LoyaltyRepository(application: Application) : BaseRepository(application), ILoyaltyRepository {

    /**
     * Public observable holders for a program id, a card, reward card info and reward prompts.
     * Each is created with the no-argument constructor, so it holds no value until some code sets
     * or posts one.
     */
    val loyaltyProgramId = MutableLiveData<String>()
    val loyaltyCard = MutableLiveData<LoyaltyCard>()
    val rewardCardInfo = MutableLiveData<RewardCardInfo>()
    val rewardPrompts = MutableLiveData<List<RewardPrompt>>()
    /**
     * Its type is Unit, so it carries no data: setting it serves only as a signal to its
     * observers.
     */
    val rewardsSelected = MutableLiveData<Unit>()

    /**
     * Koin resolves this lazily on first access, so LoyaltyApiServices must be registered in the
     * Koin container before any request method here runs.
     */
    private val apiServices: LoyaltyApiServices by inject()

    /**
     * Also resolved lazily. It is read at call time by loyaltyConfiguration for the tenant id, by
     * getLoyaltyCards for the extended flag and by verifySenior for the program id.
     */
    private val config: LoyaltyConfig by inject()

    /**
     * The lambda passed to callWithErrorHandling performs the service call, and the base class
     * turns its outcome into a Resource. Most methods below repeat this shape with a different
     * endpoint.
     */
    suspend fun checkRegistered(checkRegisteredRequestData: CheckRegisteredRequestData): Resource<CheckRegisteredResponse> {
        return callWithErrorHandling { apiServices.checkRegistered(checkRegisteredRequestData) }
    }

    /**
     * The first lambda performs the KRS login. The second maps a successful response to its
     * authToken alone, so the caller receives only the token string inside the ResultWrapper
     * rather than the whole login response.
     */
    override suspend fun getKrsAuthToken(cardNumber: String, pinCode: String, lastName: String): ResultWrapper<String> {
        val requestData = KrsLoginRequestData(cardNumber, pinCode, lastName)
        return safeApiCallWithErrorHandlingToDomain({ apiServices.loginKrs(requestData = requestData) }) {
            it.authToken
        }
    }

    /**
     * The request type is nullable and is forwarded unchanged. The same holds for verifyPinCode,
     * verifyActivationCode, validateEditLoyaltyCard and redeemPromoCode below.
     */
    suspend fun checkActivationCode(checkActivationCodeRequestData: CheckActivationCodeRequestData?): Resource<CheckActivationCodeResponse> {
        return callWithErrorHandling { apiServices.checkActivationCode(checkActivationCodeRequestData) }
    }

    suspend fun verifyPinCode(verifyPinCodeRequestData: VerifyPinCodeRequestData?): Resource<VerifyActivationOrPinCodeResponse> {
        return callWithErrorHandling { apiServices.verifyPinCode(verifyPinCodeRequestData) }
    }

    suspend fun verifyActivationCode(verifyActivationCodeRequestData: VerifyActivationCodeRequestData?): Resource<VerifyActivationOrPinCodeResponse> {
        return callWithErrorHandling { apiServices.verifyActivationCode(verifyActivationCodeRequestData) }
    }

    suspend fun validateEditLoyaltyCard(data: EditLoyaltyCardRequestData?): Resource<EditLoyaltyCardResponse> {
        return callWithErrorHandling { apiServices.validateEditLoyaltyCard(data) }
    }

    suspend fun redeemPromoCode(
        redeemPromoCodeRequest: RedeemPromoCodeRequest?
    ): Resource<RedeemPromoCodeResponse> {
        return callWithErrorHandling { apiServices.redeemPromoCode(redeemPromoCodeRequest) }
    }

    /**
     * The service has a loyaltyProfile overload for each request type. Passing a
     * LoyaltyProfileRequest selects this one, while getLoyaltyProfile below passes a
     * PaytronixLoyaltyProfileRequest and receives a different response type.
     */
    suspend fun loyaltyProfile(request: LoyaltyProfileRequest): Resource<LoyaltyProfileResponse> {
        return callWithErrorHandling {
            apiServices.loyaltyProfile(request)
        }
    }

    suspend fun loyaltyConfiguration(): Resource<LoyaltyConfigurationResponse> {
        // The tenant id comes from LoyaltyConfig, not from the caller, so every configuration
        // request uses the tenant the app was configured with.
        return callWithErrorHandling { apiServices.loyaltyConfiguration(tenantId = config.tenantId) }
    }

    /**
     * The nullable card number is passed straight through, as in excentusRewardProgress below.
     */
    suspend fun excentusCardBalance(cardNumber: String?): Resource<ExcentusCardBalanceResponse> {
        return callWithErrorHandling { apiServices.excentusCardBalance(cardNumber) }
    }

    suspend fun excentusRewardProgress(cardNumber: String?): Resource<ExcentusRewardProgressResponse> {
        return callWithErrorHandling { apiServices.excentusRewardProgress(cardNumber) }
    }

    override suspend fun getPDILoyaltyInfo(request: LoyaltyInfoRequest): Resource<LoyaltyInfoResponse> {
        // This call is not placed inside callWithErrorHandling. Anything the service call throws
        // therefore reaches the caller, and this method only maps the success flag of a returned
        // response.
        val response = apiServices.getLoyaltyInfo(request)

        // On success, the inner response payload becomes the Resource data.
        return if (response.success) {
            Resource.success(response.response)
        } else {
            // The message comes from the base class's getError. orEmpty turns a null message into
            // an empty string, so Resource.error always receives a non-null message. The data is
            // null, and the error's key is passed along, or null when the response has no error
            // object.
            Resource.error(getError(response.error).orEmpty(), null, response.error?.key)
        }
    }

    suspend fun updateLoyaltyInfo(request: UpdateLoyaltyProfileRequest): Resource<EmptyRequestResult> {
        return callWithErrorHandling { apiServices.updateLoyaltyProfile(request) }
    }

    suspend fun getPDICardsExtended(): Resource<LoyaltyCardsResponse> {
        // Follows the same direct success-flag mapping as getPDILoyaltyInfo, also without
        // callWithErrorHandling.
        val response = apiServices.getPDICardsExtended()

        return if (response.success) {
            Resource.success(response.response)
        } else {
            Resource.error(getError(response.error).orEmpty(), null, response.error?.key)
        }
    }

    /**
     * This delete sends only the loyalty id; deletePDICard below also sends a program id to a
     * different endpoint.
     */
    suspend fun deleteLoyaltyCard(loyaltyId: String): Resource<EmptyRequestResult> {
        return callWithErrorHandling { apiServices.deleteLoyaltyCard(loyaltyId) }
    }

    suspend fun krsEnrollRegister(fields: KrsEnrollRequest): Resource<KRSRegisterResponse> {
        // Only the request's value property is sent, not the KrsEnrollRequest object itself.
        return callWithErrorHandling { apiServices.krsEnrollRegister(fields.value) }
    }

    override suspend fun getLoyaltyCards(): Resource<LoyaltyCardsResponse> {
        return callWithErrorHandling {
            // The config flag chooses the endpoint. Both endpoints sit in the same wrapper and
            // yield LoyaltyCardsResponse, so callers cannot tell which endpoint served them.
            if (!config.isLoyaltyCardExtended) {
                apiServices.getLoyaltyCards()
            } else {
                apiServices.getLoyaltyCardsExtended()
            }
        }
    }

    override suspend fun trackExternalOfferActivity(
        loyaltyProgramId: String,
        cardNumber: String,
        trackType: TrackType,
        offerIds: List<String>
    ): Resource<EmptyRequestResult> {
        // The TrackType enum is reduced to its value property before it goes into the request.
        val request =
            LoyaltyTrackingRequest(loyaltyProgramId, cardNumber, trackType.value, offerIds)
        return callWithErrorHandling { apiServices.trackExternalOfferActivity(request) }
    }

    suspend fun getLoyaltyPrompts(request: LoyaltyPromptRequest): Resource<LoyaltyPromptResponse> {
        return callWithErrorHandling { apiServices.getLoyaltyPrompts(request) }
    }

    suspend fun selectLoyaltyPrompts(request: LoyaltyPromptSelectionRequest): Resource<EmptyRequestResult> {
        return callWithErrorHandling { apiServices.sendLoyaltyPromptSelections(request) }
    }

    suspend fun registerPaytronixLoyalty(body: RegisterPaytronixCardRequest): Resource<EmptyRequestResult> {
        return callWithErrorHandling { apiServices.registerPaytronixLoyalty(body) }
    }

    /**
     * Paytronix cards use their own endpoint but share LoyaltyCardsResponse with getLoyaltyCards.
     */
    suspend fun getPaytronixLoyaltyCards(): Resource<LoyaltyCardsResponse> {
        return callWithErrorHandling { apiServices.getPaytronixLoyaltyCards() }
    }

    suspend fun securityQuestions(): Resource<KrsSecurityQuestionsList> {
        return callWithErrorHandling { apiServices.securityQuestions() }
    }

    suspend fun checkRegisteredByPhoneNumber(phoneData: CheckRegisteredByPhoneData): Resource<CheckRegisteredByPhoneResponse> {
        return callWithErrorHandling { apiServices.checkRegisteredByPhoneNumber(phoneData) }
    }

    suspend fun postFisCardInfo(data: LoyaltyCardData): Resource<FisCardInfo> {
        return callWithErrorHandling { apiServices.postFisCardInfo(data) }
    }

    suspend fun getLoyaltyPrograms(): Resource<List<LoyaltyCardType>> {
        return callWithErrorHandling { apiServices.getLoyaltyPrograms() }
    }

    suspend fun postLoyaltyCard(data: LoyaltyCardData): Resource<EmptyRequestResult> {
        return callWithErrorHandling { apiServices.postLoyaltyCard(data) }
    }

    suspend fun getLoyaltyProfile(loyaltyCardData: PaytronixLoyaltyProfileRequest): Resource<PaytronixLoyaltyProfileResponse> {
        // Despite its name, this calls the Paytronix overload of loyaltyProfile, chosen by the
        // PaytronixLoyaltyProfileRequest argument type.
        return callWithErrorHandling { apiServices.loyaltyProfile(loyaltyCardData) }
    }

    suspend fun getLoyaltyProfileInfo(loyaltyLoginRequest: LoyaltyLoginRequest): Resource<LoyaltyLoginResponse> {
        return callWithErrorHandling { apiServices.loyaltyProfileInfo(loyaltyLoginRequest) }
    }

    suspend fun resetPaytronixPassword(request: PaytronixResetPasswordRequest): Resource<EmptyRequestResult> {
        return callWithErrorHandling { apiServices.resetPaytronixPassword(request) }
    }

    suspend fun registerPDICard(request: RegisterLoyaltyRequest): Resource<RegisterLoyaltyResponse> {
        return callWithErrorHandling { apiServices.registerLoyaltyCard(request) }
    }

    suspend fun signInWithPDICard(request: SignInLoyaltyRequest): Resource<EmptyRequestResult> {
        return callWithErrorHandling { apiServices.loyaltySignIn(request) }
    }

    suspend fun verifyEmail(request: VerifyLoyaltyEmailRequest): Resource<EmptyRequestResult> {
        return callWithErrorHandling { apiServices.verifyEmail(request) }
    }

    suspend fun changeLoyaltyPassword(request: ChangeLoyaltyPasswordRequest): Resource<EmptyRequestResult> {
        return callWithErrorHandling { apiServices.changeLoyaltyPassword(request) }
    }

    /**
     * Unlike deleteLoyaltyCard, this delete needs both the loyalty id and the program id.
     */
    suspend fun deletePDICard(loyaltyId: String, programId: String): Resource<EmptyRequestResult> {
        return callWithErrorHandling { apiServices.deletePDICard(loyaltyId, programId) }
    }

    /**
     * Get payment cards
     */
    suspend fun getPaymentCards(
        programId: String,
        phone: String
    ): Resource<PaymentCardsResponse> {
        // The program id goes at the top level of the request, and the phone number goes inside
        // the nested security data.
        val request = PaymentCardsRequest(
            loyaltyProgramId = programId,
            securityData = PaymentCardsRequest.PaymentCardsSecurityData(phone = phone)
        )
        return callWithErrorHandling { apiServices.getPaymentCards(request) }
    }

    /**
     * Get payment card transactions
     */
    suspend fun getPaymentCardTransactions(
        programId: String,
        cardNumber: String,
        startDateTime: String,
        endDateTime: String,
        batchSize: Int,
        batchStep: Int,
    ): Resource<RewardsHistoryResponse> {
        // Paging is expressed as batchSize and batchStep inside the security data, together with
        // the card number and date range. The results come back as RewardsHistoryResponse, the
        // same type the Galitt and PDI history calls return.
        val request = PaymentCardTransactionsRequest(
            loyaltyProgramId = programId,
            securityData = PaymentCardTransactionsSecurityData(
                cardNumber = cardNumber,
                startDateTime = startDateTime,
                endDateTime = endDateTime,
                batchSize = batchSize,
                batchStep = batchStep
            )
        )
        return callWithErrorHandling { apiServices.getPaymentCardTransactions(request) }
    }

    /**
     * Update payment card balance
     */
    suspend fun updatePaymentCardBalance(
        programId: String,
        cardNumber: String,
        amount: Double,
        fundingSource: String,
        userPaymentSourceId: Int,
        pinToken: String? = null,
    ): Resource<EmptyRequestResult> {
        // The amount sits at the top level, the card number in securityData, and the funding
        // source with its payload in paymentData. The payload carries the payment source id and
        // the optional pinToken as securityToken. When no pinToken is given, securityToken stays
        // null.
        val request = PaymentCardUpdateBalanceRequest(
            loyaltyProgramId = programId,
            amount = amount,
            securityData = PaymentCardUpdateBalanceSecurityData(cardNumber = cardNumber),
            paymentData = PaymentCardPaymentData(
                fundingSource = fundingSource,
                payload = PaymentCardFundingPayload(
                    userPaymentSourceId = userPaymentSourceId,
                    securityToken = pinToken
                )
            )
        )
        return callWithErrorHandling { apiServices.updatePaymentCardBalance(request) }
    }

    /**
     * Register Galitt card
     */
    suspend fun registerGalittCard(
        programId: String,
        civility: String?,
        lastName: String,
        firstName: String,
        dateOfBirth: String?,
        phone: String?,
        mobile: String,
        email: String?,
        address: String,
        complementAddress: String?,
        zipCode: String,
        city: String,
        country: String,
        language: String,
        cardType: String,
        newsLetter: String,
        specialOffers: String
    ): Resource<EmptyRequestResult> {
        // privacyAndTerms is always set to ACCEPT, whatever the arguments, so every registration
        // sent through here states acceptance. The nullable fields civility, dateOfBirth, phone,
        // email and complementAddress may go out as null, while the other fields are required by
        // the signature.
        val request = RegisterGalittCardRequest(
            loyaltyProgramId = programId,
            securityData = RegisterGalittCardRequest.GalittSecurityData(
                civility = civility,
                lastName = lastName,
                firstName = firstName,
                dateOfBirth = dateOfBirth,
                phone = phone,
                mobile = mobile,
                email = email,
                address = address,
                complementAddress = complementAddress,
                zipCode = zipCode,
                city = city,
                country = country,
                language = language,
                cardType = cardType,
                newsLetter = newsLetter,
                specialOffers = specialOffers,
                privacyAndTerms = "ACCEPT"
            )
        )
        return callWithErrorHandling { apiServices.registerGalittCard(request) }
    }

    /**
     * Link Galitt card to user
     */
    suspend fun linkGalittCard(
        loyaltyId: String,
        programId: String,
        lastName: String,
        firstName: String,
        mobile: String
    ): Resource<EmptyRequestResult> {
        // The mobile argument becomes mobilePhone in the security data, and the loyalty id is sent
        // as loyaltyCardId.
        val request = LinkGalittCardRequest(
            loyaltyCardId = loyaltyId,
            loyaltyProgramId = programId,
            securityData = LinkGalittCardRequest.GalittSecurityData(
                lastName = lastName,
                firstName = firstName,
                mobilePhone = mobile
            )
        )
        return callWithErrorHandling { apiServices.linkGalittCard(request) }
    }

    /**
     * Unlink Galitt card
     */
    suspend fun unlinkGalittCard(
        loyaltyId: String,
        programId: String
    ): Resource<EmptyRequestResult> {
        // Unlinking goes to the deleteGalittCard endpoint with both the loyalty id and the program
        // id.
        return callWithErrorHandling { apiServices.deleteGalittCard(loyaltyId, programId) }
    }

    /**
     * Verify that the holder of a Galitt card is a senior
     */
    suspend fun verifySenior(firstName: String, lastName: String, cardNumber: String): Resource<LoyaltyVerifySeniorResponse> {
        // The program id comes from LoyaltyConfig, not from a parameter. SecurityData is built
        // positionally as last name, first name, card number, which is the reverse of this
        // method's first two parameters, so the names must not be reordered here.
        val request = LoyaltyVerifySeniorRequest(
            loyaltyProgramId = config.loyaltyProgramId,
            securityData = LoyaltyVerifySeniorRequest.SecurityData(lastName, firstName, cardNumber)
        )
        return callWithErrorHandling { apiServices.verifySenior(request) }
    }

    /**
     * Get Galitt card transactions
     */
    suspend fun getGalittCardTransactions(
        programId: String,
        cardNumber: String,
        startDateTime: String,
        endDateTime: String,
        limit: Int,
        offset: Int
    ): Resource<RewardsHistoryResponse> {
        // The caller's startDateTime and endDateTime become startDate and endDate. Paging uses
        // limit and offset, not the batch fields of the payment card request.
        val request = GalittCardTransactionsRequest(
            loyaltyProgramId = programId,
            securityData = GalittCardTransactionsRequest.GalittCardTransactionsSecurityData(
                cardNumber = cardNumber,
                startDate = startDateTime,
                endDate = endDateTime,
                limit = limit,
                offset = offset
            )
        )
        return callWithErrorHandling { apiServices.getGalittCardTransactions(request) }
    }

    /**
     * Takes an already built PDI request and sends it to getLoyaltyHistory unchanged.
     */
    suspend fun getRewardsHistory(rewardsHistoryRequest: RewardsHistoryRequest): Resource<RewardsHistoryResponse> {
        return callWithErrorHandling { apiServices.getLoyaltyHistory(rewardsHistoryRequest) }
    }

    /**
     * Get loyalty rewards history
     */
    suspend fun getLoyaltyRewardsHistory(
        programId: String,
        startDateTime: String,
        endDateTime: String,
        limit: Int,
        offset: Int
    ): Resource<RewardsHistoryResponse> {
        // In this request the dates sit at the top level beside the program id, while limit and
        // offset go inside securityData.
        val request = LoyaltyRewardsHistoryRequest(
            loyaltyProgramId = programId,
            securityData = LoyaltyRewardsHistoryRequest.LoyaltyRewardsSecurityData(
                limit = limit,
                offset = offset
            ),
            startDate = startDateTime,
            endDate = endDateTime
        )
        return callWithErrorHandling { apiServices.getLoyaltyRewardsHistory(request) }
    }

    suspend fun getRewardTransactions(
        @Query("cardNumber") cardNumber: String,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): Resource<RewardsTransactionHistoryResponse> {
        // The page number and page size are converted to strings before the call. For example,
        // pageNumber 2 and pageSize 20 are sent as "2" and "20".
        return callWithErrorHandling { apiServices.getRewardsTransactionsHistory(cardNumber, pageNumber.toString(), pageSize.toString()) }
    }

    suspend fun getRewardTransactionDetails(cardNumber: String, referenceId: String, transactionType: String): Resource<RewardDetailResponse> {
        // The card number, reference id and transaction type are passed in that order to fetch one
        // transaction's detail.
        return callWithErrorHandling {
            apiServices.getRewardTransactionHistoryDetails(cardNumber, referenceId, transactionType)
        }
    }
}
