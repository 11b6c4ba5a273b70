/*
 * Builds the request bodies for paying with a fiscal card from one wallet and one station:
 * pay-inside, pay-at-pump, post-pay and fiscal precheck/authorize requests. Each builder wraps the
 * wallet's userPaymentSourceId and fundingProviderName, together with the inherited pinToken,
 * googlePayToken and techWalletPostalCode, in a FundingPayload inside a WalletRequest. Whatever
 * those inherited values hold at call time goes into the request. Pay-inside execution is handed
 * to the base class's makeP97PayInsideRequest, but pay-at-pump execution throws, so a pump payment
 * with this processor has to go through generateFiscalApiPrecheckAuthorizeRequest. Prompt answers
 * such as order number and odometer travel as maps keyed by prompt name, each holding a single
 * "answer" entry.
 */
package com.p97.payments.paymentprocessors

import android.app.Application
import com.p97.common.data.Resource
import com.p97.payments.network.requests.FundingPayload
import com.p97.payments.network.requests.PayAtPumpRequest
import com.p97.payments.network.requests.PayInsideRequest
import com.p97.payments.network.requests.WalletRequest
import com.p97.payments.network.requests.fiscalapi.FiscalApiPrecheckAuthorizeRequest
import com.p97.payments.network.requests.postpay.pay.LoyaltyPassthroughInformation
import com.p97.payments.network.requests.postpay.pay.PostPayRequest
import com.p97.payments.network.requests.postpay.pay.PromptAnswerList
import com.p97.payments.network.responses.PayAtPumpResponse
import com.p97.payments.network.responses.PayInsideResponse
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct
import com.p97.wallets.data.KountSDKManager
import com.p97.wallets.data.response.Wallet

/**
 * Fiscal API Payment Processor for cards using Fiscal API authorization flow.
 *
 * This processor handles cards that require prechecks and Fiscal API authorization
 * instead of the standard PayAtPump authorization.
 *
 * Note: `executePayAtPumpRequest()` throws UnsupportedOperationException for Fiscal API cards.
 * Callers should use `PaymentsRepository.executeFiscalApiPrecheckAuthorize()` instead.
 */
class FiscalPaymentProcessor(
    application: Application,
    wallet: Wallet,
    stationDetails: Station
) : PaymentProcessor(application, wallet, stationDetails) {

    /**
     * The currency is taken from the station's first fuel product. If fuelProducts is null or
     * empty, firstOrNull gives null and the request carries a null currencyCode rather than a
     * default.
     */
    override fun generatePayInsideRequest(
        loyaltyPassthroughInformation: LoyaltyPassthroughInformation?
    ): PayInsideRequest {
        val storeId = stationDetails.storeId
        val tokenName = wallet.fundingProviderName
        val fundingInfo = FundingPayload(
            wallet.userPaymentSourceId,
            pinToken,
            googlePayToken,
            techWalletPostalCode
        )
        val request = WalletRequest(fundingInfo, tokenName)
        val fuelProduct = stationDetails.fuelService.fuelProducts?.firstOrNull()
        val currencyCode = fuelProduct?.currencyCode
        return PayInsideRequest(
            storeId = storeId,
            walletRequest = request,
            currencyCode = currencyCode,
            loyaltyPassthroughInformation = loyaltyPassthroughInformation
        )
    }

    /**
     * This builds the same request as the overload above, but the loyalty data comes from the
     * inherited loyaltyPassthroughInformation property instead of a parameter. Whatever that
     * property holds when this is called is what gets sent.
     */
    override fun generatePayInsideRequest(): PayInsideRequest {
        val storeId = stationDetails.storeId
        val tokenName = wallet.fundingProviderName
        val fundingInfo = FundingPayload(
            wallet.userPaymentSourceId,
            pinToken,
            googlePayToken,
            techWalletPostalCode
        )
        val request = WalletRequest(fundingInfo, tokenName)
        val fuelProduct = stationDetails.fuelService.fuelProducts?.firstOrNull()
        val currencyCode = fuelProduct?.currencyCode
        return PayInsideRequest(
            storeId = storeId,
            walletRequest = request,
            currencyCode = currencyCode,
            loyaltyPassthroughInformation = loyaltyPassthroughInformation
        )
    }

    /**
     * Execution is handed straight to the base class, which sends the pay-inside request with its
     * shared P97 call.
     */
    override suspend fun executePayInsideRequest(): Resource<PayInsideResponse> {
        return makeP97PayInsideRequest()
    }

    /**
     * This short pump form sends no appChannel, currency or prompt answers. The amount is the
     * processor's inherited amount property, not an argument.
     */
    override fun generatePumpRequest(
        pumpNumber: Int,
        carWashProductCode: String?,
        loyaltyPassthroughInformation: LoyaltyPassthroughInformation?
    ): PayAtPumpRequest {
        val storeId = stationDetails.storeId
        val tokenName = wallet.fundingProviderName
        val fundingInfo = FundingPayload(
            wallet.userPaymentSourceId,
            pinToken,
            googlePayToken,
            techWalletPostalCode
        )
        val request = WalletRequest(fundingInfo, tokenName)
        return PayAtPumpRequest(
            storeId = storeId,
            pumpNumber = pumpNumber,
            carWashProductCode = carWashProductCode,
            amount = amount,
            walletRequest = request,
            loyaltyPassthroughInformation = loyaltyPassthroughInformation
        )
    }

    /**
     * This pump form adds appChannel, the chosen fuel product's currency and the prompt answers.
     * Its promptAnswerList is always a map, left empty when neither prompt has a value, whereas
     * the fiscal precheck request sends null in that case.
     */
    override fun generatePumpRequest(
        pumpNumber: Int,
        fuelProduct: FuelProduct?,
        carWashProductCode: String?,
        vehicleOdometer: String?,
        orderNumber: String?,
        loyaltyPassthroughInformation: LoyaltyPassthroughInformation?
    ): PayAtPumpRequest {
        // A prompt is only added when its value is non-null and non-empty. For example,
        // orderNumber "" with vehicleOdometer "58210" gives {"odometer": {"answer": "58210"}}.
        val promptMap = hashMapOf<String, HashMap<String, String?>>().apply {
            orderNumber?.takeIf { it.isNotEmpty() }?.let {
                put("orderNumber", hashMapOf("answer" to it))
            }
            vehicleOdometer?.takeIf { it.isNotEmpty() }?.let {
                put("odometer", hashMapOf("answer" to it))
            }
        }
        return PayAtPumpRequest(
            storeId = stationDetails.storeId,
            pumpNumber = pumpNumber,
            carWashProductCode = carWashProductCode,
            amount = amount,
            walletRequest = WalletRequest(
                fundingPayload = FundingPayload(
                    walletId = wallet.userPaymentSourceId,
                    pinToken = pinToken,
                    androidwallettoken = googlePayToken,
                    techWalletPostalCode = techWalletPostalCode
                ),
                fundingProviderName = wallet.fundingProviderName
            ),
            appChannel = PAY_AT_PUMP_DEVICE_TYPE,
            currencyCode = fuelProduct?.currencyCode,
            promptAnswerList = promptMap,
            loyaltyPassthroughInformation = loyaltyPassthroughInformation
        )
    }

    /**
     * Unlike the pump builders, the prompts here go into a PromptAnswerList object without
     * filtering, so null or empty values are passed through as they are.
     */
    override fun generatePostPayRequest(
        claimId: String?,
        trxId: String?,
        vehicleOdometer: String?,
        orderNumber: String?
    ): PostPayRequest {
        val tokenName = wallet.fundingProviderName
        val fundingInfo = FundingPayload(
            wallet.userPaymentSourceId,
            pinToken,
            googlePayToken,
            techWalletPostalCode
        )
        val request = WalletRequest(fundingInfo, tokenName)
        // The currency falls back to "AUD" when the station has no first fuel product or that
        // product has no currencyCode.
        val promptAnswerList = PromptAnswerList(
            orderNumber = orderNumber,
            odometer = vehicleOdometer
        )
        // claimId and trxId must both be non-null here, or the !! throws NullPointerException.
        return PostPayRequest(
            claimId = claimId!!,
            walletRequest = listOf(request),
            promptAnswerList = promptAnswerList,
            currencyCode = stationDetails.fuelService.fuelProducts?.firstOrNull()?.currencyCode ?: "AUD",
            transactionId = trxId!!
        )
    }

    /**
     * Fiscal API cards should use the Fiscal API flow.
     * Callers should use `PaymentsRepository.executeFiscalApiPrecheckAuthorize()` instead.
     */
    override suspend fun executePayAtPumpRequest(): Resource<PayAtPumpResponse> {
        // This throws on every call, so any caller that sends a fiscal card through the generic
        // pay-at-pump execute path fails at this point instead of sending a request.
        throw UnsupportedOperationException(
            "Fiscal API cards should use the Fiscal API flow. " +
            "Call PaymentsRepository.executeFiscalApiPrecheckAuthorize() instead."
        )
    }

    /**
     * Generates a Fiscal API precheck/authorize request from the given parameters.
     * This is used by `PaymentsRepository.executeFiscalApiPrecheckAuthorize()`.
     *
     * @param pumpNumber The pump number
     * @param carWashProductCode Optional car wash product code
     * @param vehicleOdometer The vehicle odometer reading
     * @param orderNumber The order number
     * @param promptAnswerList Additional prompt answers (optional)
     * @param loyaltyPassthroughInformation Optional loyalty information
     * @return FiscalApiPrecheckAuthorizeRequest ready to be sent to the API
     */
    fun generateFiscalApiPrecheckAuthorizeRequest(
        pumpNumber: Int,
        fuelProduct: FuelProduct?,
        carWashProductCode: String?,
        vehicleOdometer: String?,
        orderNumber: String?,
        promptAnswerList: Map<String, Map<String, String?>>? = null,
        loyaltyPassthroughInformation: LoyaltyPassthroughInformation? = null,
    ): FiscalApiPrecheckAuthorizeRequest {
        // Build prompt answer list from provided parameters and additional prompts
        val promptAnswers = promptAnswerList?.toMutableMap() ?: mutableMapOf()
        // Entries built from the arguments overwrite caller-supplied entries with the same key. If
        // promptAnswerList has "odometer" → "100" and vehicleOdometer is "120", the request
        // carries "120". The caller's map is copied first, so it is never modified.
        orderNumber?.takeIf { it.isNotEmpty() }?.let {
            promptAnswers["orderNumber"] = hashMapOf("answer" to it)
        }
        vehicleOdometer?.takeIf { it.isNotEmpty() }?.let {
            promptAnswers["odometer"] = hashMapOf("answer" to it)
        }

        // The currency falls back to "USD" here, not the "AUD" used for post-pay. The pump number
        // is sent as text, so 3 becomes "3". The session id is read from the KountSDKManager
        // instance for this application each time a request is built. An empty prompt map is sent
        // as null.
        return FiscalApiPrecheckAuthorizeRequest(
            storeId = stationDetails.storeId,
            preAuthLimit = "",
            walletRequests = listOf(
                WalletRequest(
                    fundingPayload = FundingPayload(
                        walletId = wallet.userPaymentSourceId,
                        pinToken = pinToken,
                        androidwallettoken = googlePayToken,
                        techWalletPostalCode = techWalletPostalCode
                    ),
                    fundingProviderName = wallet.fundingProviderName
                )
            ),
            currencyCode = fuelProduct?.currencyCode ?: "USD",
            appChannel = PAY_AT_PUMP_DEVICE_TYPE_WHITE_LABEL_MOBILE,
            pumpNumber = pumpNumber.toString(),
            appDisplayName = "P97Mobile",
            kountSessionId = KountSDKManager.getInstance(application).sessionId,
            carWashProductCode = carWashProductCode,
            loyaltyPassthroughInformation = loyaltyPassthroughInformation,
            promptAnswerList = if (promptAnswers.isNotEmpty()) promptAnswers else null,
            selectedFuelProductCode = fuelProduct?.productCode
        )
    }

    /**
     * Both constants hold the same string. The first is used by generatePumpRequest and the second
     * by the fiscal precheck request.
     */
    companion object {
        private const val PAY_AT_PUMP_DEVICE_TYPE = "WhiteLabelMobile"
        private const val PAY_AT_PUMP_DEVICE_TYPE_WHITE_LABEL_MOBILE = "WhiteLabelMobile"
    }
}
