/*
 * Builds fleet-card payment requests for one wallet and station, and executes both pay-inside and
 * pay-at-pump through the base class's P97 calls. Pump requests carry fleet data in two places: in
 * the FundingPayload, as driver id, vehicle number, driver number and odometer, and in a prompt
 * answer map built by getPromptsMap from the inherited prompt fields at call time. The driver id
 * is otherPrompt when both otherPrompt and otherPromptName are non-empty, and idNumber otherwise.
 * Pay-inside and post-pay requests carry only the basic wallet funding fields.
 */
package com.p97.payments.paymentprocessors

import android.app.Application
import com.p97.common.data.Resource
import com.p97.payments.network.requests.FundingPayload
import com.p97.payments.network.requests.PayAtPumpRequest
import com.p97.payments.network.requests.PayInsideRequest
import com.p97.payments.network.requests.WalletRequest
import com.p97.payments.network.requests.postpay.pay.LoyaltyPassthroughInformation
import com.p97.payments.network.requests.postpay.pay.PostPayRequest
import com.p97.payments.network.requests.postpay.pay.PromptAnswerList
import com.p97.payments.network.responses.PayAtPumpResponse
import com.p97.payments.network.responses.PayInsideResponse
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct
import com.p97.wallets.data.response.Wallet

class FleetPayPaymentProcessor(
    application: Application,
    wallet: Wallet,
    stationDetails: Station
): PaymentProcessor(application, wallet, stationDetails) {
    /**
     * The currency is the station's first fuel product's currencyCode, or null when there are no
     * products.
     */
    override fun generatePayInsideRequest(
        loyaltyPassthroughInformation: LoyaltyPassthroughInformation?
    ): PayInsideRequest {
        val storeId = stationDetails.storeId
        val tokenName = wallet.fundingProviderName
        val fundingInfo = FundingPayload(
            wallet.userPaymentSourceId,
            pinToken, googlePayToken,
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
     * This is the same as the overload above, except the loyalty data comes from the inherited
     * loyaltyPassthroughInformation property.
     */
    override fun generatePayInsideRequest(): PayInsideRequest {
        val storeId = stationDetails.storeId
        val tokenName = wallet.fundingProviderName
        val fundingInfo = FundingPayload(
            wallet.userPaymentSourceId,
            pinToken, googlePayToken,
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
     * The pay-inside request is sent through the base class's shared P97 call.
     */
    override suspend fun executePayInsideRequest(): Resource<PayInsideResponse> = makeP97PayInsideRequest()

    override fun generatePumpRequest(
        pumpNumber: Int,
        carWashProductCode: String?,
        loyaltyPassthroughInformation: LoyaltyPassthroughInformation?
    ): PayAtPumpRequest {
        val storeId = stationDetails.storeId
        val tokenName = wallet.fundingProviderName
        // For example, otherPrompt "A12" with otherPromptName "Unit" gives driverId "A12". If
        // otherPromptName is null or empty, the idNumber property is used even when otherPrompt
        // has a value.
        val driverId = if (otherPrompt.isNullOrEmpty() || otherPromptName.isNullOrEmpty()) idNumber else otherPrompt
        val fundingInfo = FundingPayload(
            wallet.userPaymentSourceId,
            pinToken,
            googlePayToken,
            techWalletPostalCode,
            driverId,
            vehicleNumber,
            driverNumber,
            vehicleOdometer
        )
        val request = WalletRequest(fundingInfo, tokenName)
        // In this overload fuelProduct is not a parameter, so the currency comes from the
        // processor's inherited fuelProduct property.
        val currencyCode = fuelProduct?.currencyCode
        val promptAnswerList = getPromptsMap()
        return PayAtPumpRequest(
            storeId,
            pumpNumber,
            carWashProductCode,
            amount,
            request,
            appChannel = PAY_AT_PUMP_DEVICE_TYPE,
            currencyCode = currencyCode,
            promptAnswerList = promptAnswerList,
            loyaltyPassthroughInformation = loyaltyPassthroughInformation
        )
    }

    /**
     * Here the vehicleOdometer parameter shadows the property of the same name. The FundingPayload
     * gets the argument, while getPromptsMap still reads the property. This overload also sends
     * the product code of the fuelProduct argument.
     */
    override fun generatePumpRequest(
        pumpNumber: Int,
        fuelProduct: FuelProduct?,
        carWashProductCode: String?,
        vehicleOdometer: String?,
        orderNumber: String?,
        loyaltyPassthroughInformation: LoyaltyPassthroughInformation?,
    ): PayAtPumpRequest {
        val storeId = stationDetails.storeId
        val tokenName = wallet.fundingProviderName
        val driverId = if (otherPrompt.isNullOrEmpty() || otherPromptName.isNullOrEmpty()) idNumber else otherPrompt
        val fundingInfo = FundingPayload(
            wallet.userPaymentSourceId,
            pinToken,
            googlePayToken,
            techWalletPostalCode,
            driverId,
            vehicleNumber,
            driverNumber,
            vehicleOdometer
        )
        val request = WalletRequest(fundingInfo, tokenName)
        val currencyCode = fuelProduct?.currencyCode
        val productCode = fuelProduct?.productCode
        // The prompt map reads the processor's own vehicleOdometer; a non-empty vehicleOdometer
        // or orderNumber argument then sets its own entry.
        val promptAnswerList = getPromptsMap()
        // For example, property "1000" with argument "1050" makes the odometer answer "1050". With
        // a null argument the answer stays "1000", or is left out if the property is empty.
        if (!vehicleOdometer.isNullOrEmpty()) promptAnswerList["odometer"] = hashMapOf<String, String?>("answer" to vehicleOdometer)
        if (!orderNumber.isNullOrEmpty()) promptAnswerList["orderNumber"] = hashMapOf<String, String?>("answer" to orderNumber)
        return PayAtPumpRequest(
            storeId,
            pumpNumber,
            carWashProductCode,
            amount,
            request,
            productCode,
            appChannel = PAY_AT_PUMP_DEVICE_TYPE,
            currencyCode = currencyCode,
            promptAnswerList = promptAnswerList,
            loyaltyPassthroughInformation = loyaltyPassthroughInformation
        )
    }

    /**
     * Pump requests are sent through the base class's shared P97 pay-at-pump call.
     */
    override suspend fun executePayAtPumpRequest(): Resource<PayAtPumpResponse> = makeP97PayAtPumpRequest()

    /**
     * No fleet fields are sent here. Only the prompts given as arguments reach the
     * PromptAnswerList, whether null or not.
     */
    override fun generatePostPayRequest(
        claimId: String?,
        trxId: String?,
        vehicleOdometer: String?,
        orderNumber: String?,
    ): PostPayRequest {
        val tokenName = wallet.fundingProviderName
        val fundingInfo = FundingPayload(
            wallet.userPaymentSourceId,
            pinToken,
            googlePayToken,
            techWalletPostalCode
        )
        val request = WalletRequest(fundingInfo, tokenName)
        val promptAnswerList = PromptAnswerList(
            orderNumber = orderNumber,
            odometer = vehicleOdometer
        )
        // claimId and trxId must be non-null, or the !! below throws NullPointerException.
        val currencyType = stationDetails.fuelService.fuelProducts?.firstOrNull()?.currencyCode ?: "AUD"
        return PostPayRequest(
            claimId!!,
            listOf(request),
            promptAnswerList = promptAnswerList,
            currencyCode = currencyType,
            transactionId = trxId!!
        )
    }

    /**
     * Each call returns a new mutable map, which lets the six-argument pump builder add or replace
     * entries without affecting later calls. A field is added only when non-empty. The free-form
     * prompt is keyed by otherPromptName itself and is added only when both its name and its value
     * are present.
     */
    private fun getPromptsMap(): HashMap<String, HashMap<String, String?>> {
        val map = hashMapOf<String, HashMap<String, String?>>()
        if (!driverNumber.isNullOrEmpty()) {
            val driverNumberMap = hashMapOf<String, String?>("answer" to (driverNumber ?: ""))
            map["driverNumber"] = driverNumberMap
        }
        if (vehicleOdometer.isNotEmpty()) {
            val odometerMap = hashMapOf<String, String?>("answer" to vehicleOdometer)
            map["odometer"] = odometerMap
        }
        if (!vehicleNumber.isNullOrEmpty()) {
            val vehicleNumberMap = hashMapOf<String, String?>("answer" to (vehicleNumber ?: ""))
            map["vehicleNumber"] = vehicleNumberMap
        }
        if (!idNumber.isNullOrEmpty()) {
            val idNumberMap = hashMapOf<String, String?>("answer" to (idNumber ?: ""))
            map["idNumber"] = idNumberMap
        }
        if (!otherPrompt.isNullOrEmpty() && !otherPromptName.isNullOrEmpty()) {
            val otherPromptMap = hashMapOf<String, String?>("answer" to (otherPrompt ?: ""))
            map[otherPromptName ?: ""] = otherPromptMap
        }
        return map
    }

    /**
     * The same channel value is sent by both pump builders.
     */
    companion object {
        private const val PAY_AT_PUMP_DEVICE_TYPE = "WhiteLabelMobile"
    }
}
