/*
 * Builds the network request bodies for pay-inside, pay-at-pump and post-pay. Each one wraps the
 * wallet's payment source id and funding provider name, plus the processor's PIN token, Google Pay
 * token and postal code, in the same FundingPayload shape. Store id and, for most requests,
 * currency come from the station details. The default execute methods hand the work to the base
 * class's P97 requests. BraintreePaymentProcessor overrides them to decorate the built request
 * before sending.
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

internal open class CommonPaymentProcessor(
    application: Application,
    wallet: Wallet,
    stationDetails: Station,
) : PaymentProcessor(application, wallet, stationDetails) {

    /**
     * Takes loyalty data from the caller, while the no-argument overload reads the processor's own
     * loyaltyPassthroughInformation. Otherwise both build the same request.
     */
    override fun generatePayInsideRequest(loyaltyPassthroughInformation: LoyaltyPassthroughInformation?): PayInsideRequest {
        // currencyCode comes from the station's first fuel product and is null when that list is
        // null or empty.
        return PayInsideRequest(
            storeId = stationDetails.storeId,
            walletRequest = WalletRequest(
                fundingPayload = FundingPayload(
                    walletId = wallet.userPaymentSourceId,
                    pinToken = pinToken,
                    androidwallettoken = googlePayToken,
                    techWalletPostalCode = techWalletPostalCode
                ),
                fundingProviderName = wallet.fundingProviderName
            ),
            currencyCode = stationDetails.fuelService.fuelProducts?.firstOrNull()?.currencyCode,
            loyaltyPassthroughInformation = loyaltyPassthroughInformation
        )
    }

    override fun generatePayInsideRequest(): PayInsideRequest {
        return PayInsideRequest(
            storeId = stationDetails.storeId,
            walletRequest = WalletRequest(
                fundingPayload = FundingPayload(
                    walletId = wallet.userPaymentSourceId,
                    pinToken = pinToken,
                    androidwallettoken = googlePayToken,
                    techWalletPostalCode = techWalletPostalCode
                ),
                fundingProviderName = wallet.fundingProviderName
            ),
            currencyCode = stationDetails.fuelService.fuelProducts?.firstOrNull()?.currencyCode,
            loyaltyPassthroughInformation = loyaltyPassthroughInformation
        )
    }

    /**
     * Short pump request for when there is no order number or fuel product. It sends no currency,
     * app channel or prompt answers.
     */
    override fun generatePumpRequest(
        pumpNumber: Int,
        carWashProductCode: String?,
        loyaltyPassthroughInformation: LoyaltyPassthroughInformation?
    ): PayAtPumpRequest {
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
            loyaltyPassthroughInformation = loyaltyPassthroughInformation
        )
    }

    override fun generatePumpRequest(
        pumpNumber: Int,
        fuelProduct: FuelProduct?,
        carWashProductCode: String?,
        vehicleOdometer: String?,
        orderNumber: String?,
        loyaltyPassthroughInformation: LoyaltyPassthroughInformation?
    ): PayAtPumpRequest {
        // Only non-empty answers become entries, so the map may stay empty. For example, odometer
        // "45210" with a null order number yields {"odometer": {"answer": "45210"}}.
        val promptAnswerList = hashMapOf<String, HashMap<String, String?>>()
        if (!orderNumber.isNullOrEmpty())  {
            promptAnswerList["orderNumber"] = hashMapOf("answer" to orderNumber)
        }

        if (!vehicleOdometer.isNullOrEmpty()) {
            promptAnswerList["odometer"] = hashMapOf("answer" to vehicleOdometer)
        }

        // Unlike the short overload, currency here comes from the chosen fuelProduct rather than
        // the station, and is null when no product is given.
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
            null,
            appChannel = "WhiteLabelMobile",
            currencyCode = fuelProduct?.currencyCode,
            promptAnswerList = promptAnswerList,
            loyaltyPassthroughInformation = loyaltyPassthroughInformation
        )
    }

    /**
     * claimId and trxId are typed nullable but are required, because the !! operators throw
     * NullPointerException if either is null. Order number and odometer pass through as they are,
     * even null or empty, unlike in the pump request.
     */
    override fun generatePostPayRequest(
        claimId: String?,
        trxId: String?,
        vehicleOdometer: String?,
        orderNumber: String?,
    ): PostPayRequest {
        // Currency falls back to "AUD" when the first fuel product is missing or has no currency,
        // so a post-pay request always carries a currency code.
        return PostPayRequest(
            claimId = claimId!!,
            walletRequest = listOf(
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
            promptAnswerList = PromptAnswerList(orderNumber, vehicleOdometer),
            currencyCode = stationDetails.fuelService.fuelProducts?.firstOrNull()?.currencyCode ?: "AUD",
            transactionId = trxId!!
        )
    }

    /**
     * Braintree's subclass overrides both execute methods to add Kount and device data before
     * sending.
     */
    override suspend fun executePayAtPumpRequest(): Resource<PayAtPumpResponse> {
        return makeP97PayAtPumpRequest()
    }

    override suspend fun executePayInsideRequest(): Resource<PayInsideResponse> {
        return makeP97PayInsideRequest()
    }
}
