/*
 * Builds a PaymentProcessor for a wallet by choosing a concrete processor class from the wallet's
 * funding provider name, then loads it with the data for one checkout flow. Each public overload
 * calls the private factory first and then calls exactly one setter on the new processor:
 * pay-at-pump, pay-inside or post-pay. The processor is returned only after that setter has run. A
 * provider name the factory does not list throws a RuntimeException before any data is set.
 */
package com.p97.payments.paymentprocessors

import android.app.Application
import com.braintreepayments.api.datacollector.DataCollector
import com.p97.payments.network.requests.postpay.pay.LoyaltyPassthroughInformation
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct
import com.p97.wallets.data.response.Wallet

object PaymentProcessorBuilder {

    /**
     * Matches the exact, case-sensitive provider string, so "venmo" gives a
     * BraintreePaymentProcessor but "Venmo" falls to the else branch and throws. Only the
     * Braintree branch receives dataCollector; every other branch drops it, so passing null is
     * harmless for those providers.
     */
    private fun generatePaymentProcessor(
        application: Application,
        wallet: Wallet,
        stationDetails: Station,
        dataCollector: DataCollector?
    ): PaymentProcessor = when (wallet.fundingProviderName) {
        "p97Fleet" -> FleetPayPaymentProcessor(application, wallet, stationDetails)
        "google_pay" -> GooglePayPaymentProcessor(application, wallet, stationDetails)
        "fiscal" -> FiscalPaymentProcessor(application, wallet, stationDetails)
        "samsung_pay" -> SamsungPayPaymentProcessor(application, wallet, stationDetails)
        "paypal", "venmo" ->
            BraintreePaymentProcessor(application, wallet, stationDetails, dataCollector)
        "p97token", "tns_cof", "token_ex",
        "worldpay_cof", "prepaid_closed_loop", "visa_checkout",
        "zip_line", "bim", "mock",
        "loyalty_only", "synchrony", "system_pay",
        "mastercard_gateway", "master_pass", "pex_cof_mock",
        "adyen_checkout", "merchant_link" ->
            CommonPaymentProcessor(application, wallet, stationDetails)
        else -> throw RuntimeException("NOT IMPLEMENTED YET!!!")
    }

    /**
     * Pay-at-pump flow: forwards the pump number, the optional amount, the car wash code, the PIN
     * token and the loyalty data unchanged to the five-argument setPayAtPumpData.
     */
    fun generatePaymentProcessor(
        application: Application,
        wallet: Wallet,
        stationDetails: Station,
        pumpNumber: Int,
        amount: Double?,
        carWashProductCode: String?,
        pinToken: String?,
        dataCollector: DataCollector?,
        loyaltyPassthroughInformation: LoyaltyPassthroughInformation?
    ): PaymentProcessor {
        val paymentProcessor = generatePaymentProcessor(application, wallet, stationDetails, dataCollector)
        paymentProcessor.setPayAtPumpData(pumpNumber, amount, carWashProductCode, pinToken, loyaltyPassthroughInformation)
        return paymentProcessor
    }

    /**
     * Pay-inside flow: it takes no pump or amount and sets only the PIN token and the loyalty
     * data.
     */
    fun generatePaymentProcessor(
        application: Application,
        wallet: Wallet,
        stationDetails: Station,
        pinToken: String?,
        dataCollector: DataCollector?,
        loyaltyPassthroughInformation: LoyaltyPassthroughInformation?
    ): PaymentProcessor {
        val paymentProcessor = generatePaymentProcessor(application, wallet, stationDetails, dataCollector)
        paymentProcessor.setPayInsideData(pinToken, loyaltyPassthroughInformation)
        return paymentProcessor
    }

    /**
     * Pay-at-pump flow with the extra prompts: odometer and order number are required here, and
     * the other prompts may be null. All values go to the longer setPayAtPumpData in parameter
     * order, with the loyalty data last.
     */
    fun generatePaymentProcessor(
        application: Application,
        wallet: Wallet,
        stationDetails: Station,
        pumpNumber: Int,
        amount: Double?,
        carWashProductCode: String?,
        pinToken: String?,
        fuelProduct: FuelProduct?,
        vehicleOdometer: String,
        orderNumber: String,
        idNumber: String?,
        vehicleNumber: String?,
        driverNumber: String?,
        otherPromptName: String?,
        otherPromptsValue: String?,
        dataCollector: DataCollector?,
        loyaltyPassthroughInformation: LoyaltyPassthroughInformation?
    ): PaymentProcessor {
        val paymentProcessor = generatePaymentProcessor(application, wallet, stationDetails, dataCollector)
        paymentProcessor.setPayAtPumpData(
            pumpNumber, amount, carWashProductCode, pinToken, fuelProduct, vehicleOdometer,
            orderNumber, idNumber, vehicleNumber, driverNumber, otherPromptName, otherPromptsValue,
            loyaltyPassthroughInformation
        )
        return paymentProcessor
    }

    /**
     * Post-pay flow for a transaction that already exists. It passes no loyalty data.
     */
    fun generatePaymentProcessor(
        application: Application,
        wallet: Wallet,
        stationDetails: Station,
        pinToken: String?,
        claimId: String,
        trxId: String,
        orderNumber: String,
        odometer: String,
        dataCollector: DataCollector?
    ): PaymentProcessor {
        val paymentProcessor = generatePaymentProcessor(application, wallet, stationDetails, dataCollector)
        // The setter's argument order differs from this method's parameters, with claimId and
        // trxId first and pinToken third, so keep this mapping if either signature changes.
        paymentProcessor.setPostPayData(claimId, trxId, pinToken, orderNumber, odometer)
        return paymentProcessor
    }
}
