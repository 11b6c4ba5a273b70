/*
 * Holds the request data for one payment and turns it into PostPay, PayAtPump or PayInside calls
 * on the injected PaymentsModuleApiServices, while subclasses decide the shape of each request
 * body. Callers first fill the mutable protected fields through setPayAtPumpData, setPostPayData
 * or setPayInsideData. They then run the matching execute method, which builds a request from
 * those fields through an abstract generate method. All setters write into the same fields, and a
 * value stays in place until a later setter overwrites it. PayAtPump and PayInside requests get
 * the KountSDKManager session id before sending, and all three network calls return their outcome
 * as a Resource from callWithErrorHandling.
 */
package com.p97.payments.paymentprocessors

import android.app.Application
import com.p97.base.BaseRepository
import com.p97.common.data.Resource
import com.p97.payments.network.PaymentsModuleApiServices
import com.p97.payments.network.requests.PayAtPumpRequest
import com.p97.payments.network.requests.PayInsideRequest
import com.p97.payments.network.requests.postpay.pay.LoyaltyPassthroughInformation
import com.p97.payments.network.requests.postpay.pay.PostPayRequest
import com.p97.payments.network.responses.PayAtPumpResponse
import com.p97.payments.network.responses.PayInsideResponse
import com.p97.payments.network.responses.postpay.pay.PostPayResponse
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct
import com.p97.wallets.data.KountSDKManager
import com.p97.wallets.data.response.Wallet
import com.p97.wallets.utils.samsungpay.SamsungPaymentData
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Abstract class that can handle PostPay/PayInside/PayAtPump payment transactions. Depending on
 * the type of wallet specific implementation of the class is selected.
 */
abstract class PaymentProcessor(
    application: Application,
    protected val wallet: Wallet,
    protected val stationDetails: Station
) : BaseRepository(application), KoinComponent {

    /**
     * Koin resolves this lazily on first access, so a PaymentsModuleApiServices definition must be
     * registered before any request method runs.
     */
    protected val apiServices: PaymentsModuleApiServices by inject()

    // Request data
    protected var claimId: String? = null
    /**
     * Stays 0 until a setPayAtPumpData overload runs, and that 0 would then be passed to
     * generatePumpRequest.
     */
    protected var pumpNumber = 0
    protected var carWashProductCode: String? = null
    protected var amount: Double? = null
    protected var trxId: String? = null
    protected var otherPrompt: String? = null
    protected var otherPromptName: String? = null
    protected var selectedTransactionOrigin: String? = null
    /**
     * Every setter in this class overwrites the PIN token, so the latest setter call decides which
     * token a request uses.
     */
    protected var pinToken: String? = null
    protected var googlePayToken: String? = null
    protected var techWalletPostalCode: String? = null
    /**
     * Written by both setPayAtPumpData overloads and by setPayInsideData, but not by
     * setPostPayData.
     */
    protected var loyaltyPassthroughInformation: LoyaltyPassthroughInformation? = null

    // Samsung data
    protected var samsungPaymentData: SamsungPaymentData? = null

    // Extended data
    protected var fuelProduct: FuelProduct? = null
    /**
     * Empty until the longer setPayAtPumpData overload or setPostPayData assigns them.
     */
    protected var vehicleOdometer: String = ""
    protected var orderNumber: String = ""
    protected var idNumber: String? = null
    protected var vehicleNumber: String? = null
    protected var driverNumber: String? = null

    /**
     * These are prompt-name keys for other code to use; nothing in this class reads them.
     */
    companion object {
        const val ODOMETER_PROMPT_NAME = "odometer"
        const val ORDER_NUMBER_PROMPT_NAME = "orderNumber"
        const val ID_NUMBER_PROMPT_NAME = "idNumber"
        const val VEHICLE_NUMBER_PROMPT_NAME = "vehicleNumber"
        const val DRIVER_NUMBER_PROMPT_NAME = "driverNumber"
        const val ANSWER_PROMPT_NAME = "answer"
    }

    /**
     * Sets only the basic pump fields. fuelProduct, orderNumber, vehicleOdometer and the prompt
     * fields keep whatever an earlier call stored, so a leftover non-empty orderNumber or non-null
     * fuelProduct still sends makeP97PayAtPumpRequest down the extended branch.
     */
    internal fun setPayAtPumpData(
        pumpNumber: Int,
        amount: Double?,
        carWashProductCode: String?,
        pinToken: String?,
        loyaltyPassthroughInformation: LoyaltyPassthroughInformation?
    ) {
        this.pumpNumber = pumpNumber
        this.carWashProductCode = carWashProductCode
        this.amount = amount
        this.pinToken = pinToken
        this.loyaltyPassthroughInformation = loyaltyPassthroughInformation
    }

    /**
     * Fills every field the extended pump request reads, plus idNumber, vehicleNumber,
     * driverNumber and the free prompt. otherPromptValue is stored in otherPrompt, not in a field
     * of its own name.
     */
    internal fun setPayAtPumpData(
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
        otherPromptValue: String?,
        loyaltyPassthroughInformation: LoyaltyPassthroughInformation?
    ) {
        this.pumpNumber = pumpNumber
        this.carWashProductCode = carWashProductCode
        this.amount = amount
        this.pinToken = pinToken
        this.fuelProduct = fuelProduct
        this.vehicleOdometer = vehicleOdometer
        this.orderNumber = orderNumber
        this.idNumber = idNumber
        this.vehicleNumber = vehicleNumber
        this.driverNumber = driverNumber
        otherPrompt = otherPromptValue
        this.otherPromptName = otherPromptName
        this.loyaltyPassthroughInformation = loyaltyPassthroughInformation
    }

    /**
     * trxId is non-null here even though the field and generatePostPayRequest accept null, so
     * after this call trxId is never null. orderNumber and odometer also feed
     * makeP97PayAtPumpRequest if the same instance later serves a pump payment.
     */
    internal fun setPostPayData(
        claimId: String?,
        trxId: String,
        pinToken: String?,
        orderNumber: String,
        odometer: String
    ) {
        this.claimId = claimId
        this.trxId = trxId
        this.orderNumber = orderNumber
        vehicleOdometer = odometer
        this.pinToken = pinToken
    }

    /**
     * Only the PIN token and loyalty data change here; pump and post-pay fields are left as they
     * were.
     */
    internal fun setPayInsideData(
        pinToken: String?,
        loyaltyPassthroughInformation: LoyaltyPassthroughInformation?
    ) {
        this.pinToken = pinToken
        this.loyaltyPassthroughInformation = loyaltyPassthroughInformation
    }

    suspend fun executePostPayRequest(): Resource<PostPayResponse> {
        // setPostPayData must run first, because vehicleOdometer and orderNumber are read here.
        // claimId may still be null.
        val request = generatePostPayRequest(claimId, trxId, vehicleOdometer, orderNumber)

        // The outcome comes back as a Resource built by callWithErrorHandling instead of a raw
        // response.
        return callWithErrorHandling { apiServices.sendPostPayRequest(request) }
    }

    /**
     * Shared pay-at-pump path that subclasses can call from executePayAtPumpRequest. It picks a
     * generatePumpRequest overload, stamps the session id and sends the request.
     */
    protected suspend fun makeP97PayAtPumpRequest(): Resource<PayAtPumpResponse> {
        var request: PayAtPumpRequest

        // Extended request when an order number or fuel product is available
        if (orderNumber.isNotEmpty() || fuelProduct != null) {
            // Example: orderNumber "42" with fuelProduct null selects this overload, and
            // vehicleOdometer is passed as stored, possibly "". With orderNumber "" and
            // fuelProduct null, the short overload below is used.
            request = generatePumpRequest(
                pumpNumber,
                fuelProduct,
                carWashProductCode,
                vehicleOdometer,
                orderNumber,
                loyaltyPassthroughInformation
            )
        } else {
            request = generatePumpRequest(
                pumpNumber,
                carWashProductCode,
                loyaltyPassthroughInformation
            )
        }

        var kountSDKManager = KountSDKManager.getInstance(application)
        // The session id is assigned after the generate method returns, so it replaces any
        // kountSessionId that the subclass put on the request.
        request.kountSessionId = kountSDKManager.sessionId
        return callWithErrorHandling { apiServices.payAtPump(request) }
    }

    protected suspend fun makeP97PayInsideRequest(): Resource<PayInsideResponse> {
        // Uses the overload that takes loyalty data, so whatever setPayInsideData or either
        // setPayAtPumpData stored last is passed on, or null if none of them ran.
        val request = generatePayInsideRequest(loyaltyPassthroughInformation)

        var kountSDKManager = KountSDKManager.getInstance(application)
        // As on the pay-at-pump path, this overwrites any session id that generatePayInsideRequest
        // may have set.
        request.kountSessionId = kountSDKManager.sessionId

        return callWithErrorHandling { apiServices.payInside(request) }
    }

    /* must be overwritten */
    internal abstract suspend fun executePayAtPumpRequest(): Resource<PayAtPumpResponse>

    /* must be overwritten */
    internal abstract suspend fun executePayInsideRequest(): Resource<PayInsideResponse>

    /* must be overwritten */
    internal abstract fun generatePostPayRequest(
        claimId: String?,
        trxId: String?,
        vehicleOdometer: String?,
        orderNumber: String?
    ): PostPayRequest

    /* must be overwritten */
    internal abstract fun generatePumpRequest(
        pumpNumber: Int,
        carWashProductCode: String?,
        loyaltyPassthroughInformation: LoyaltyPassthroughInformation?
    ): PayAtPumpRequest

    /* must be overwritten */
    internal abstract fun generatePumpRequest(
        pumpNumber: Int,
        fuelProduct: FuelProduct?,
        carWashProductCode: String?,
        vehicleOdometer: String?,
        orderNumber: String?,
        loyaltyPassthroughInformation: LoyaltyPassthroughInformation? = null
    ): PayAtPumpRequest

    /* must be overwritten */
    internal abstract fun generatePayInsideRequest(): PayInsideRequest

    /* must be overwritten */
    internal abstract fun generatePayInsideRequest(loyaltyPassthroughInformation: LoyaltyPassthroughInformation?): PayInsideRequest
}
