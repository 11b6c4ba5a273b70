/*
 * Sends pay-inside and pay-at-pump payments that must carry Braintree device data, reusing the
 * request builders of CommonPaymentProcessor. Each execute method builds the request and stamps it
 * with the Kount session id. It then suspends while the suspending collectDeviceData extension
 * gathers device data. It returns an error Resource instead of calling the API when no device data
 * comes back.
 */
package com.p97.payments.paymentprocessors

import android.app.Application
import com.braintreepayments.api.datacollector.DataCollector
import com.p97.common.data.Resource
import com.p97.i18n.utils.localized
import com.p97.payments.R
import com.p97.payments.network.responses.PayAtPumpResponse
import com.p97.payments.network.responses.PayInsideResponse
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.wallets.data.KountSDKManager
import com.p97.wallets.data.response.Wallet
import android.content.Context
import com.braintreepayments.api.datacollector.DataCollectorCallback
import com.braintreepayments.api.datacollector.DataCollectorRequest
import com.braintreepayments.api.datacollector.DataCollectorResult
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * dataCollector is nullable, but a null collector makes every payment attempt return the generic
 * data-collector error instead of reaching the API.
 */
internal class BraintreePaymentProcessor(
    application: Application,
    wallet: Wallet,
    stationDetails: Station,
    private val dataCollector: DataCollector?
) : CommonPaymentProcessor(
    application = application,
    wallet = wallet,
    stationDetails = stationDetails
) {
    override suspend fun executePayInsideRequest(): Resource<PayInsideResponse> {
        val payInsideRequest = generatePayInsideRequest()
        payInsideRequest.kountSessionId =
            KountSDKManager.getInstance(application).sessionId
        val res = dataCollector?.collectDeviceData(application)
        // isNullOrEmpty covers three cases at once: no collector (res is null), a failed
        // collection (deviceData null), and an empty string from the SDK. All three stop the
        // payment.
        if (res?.deviceData.isNullOrEmpty()) {
            // Prefers the SDK exception's localized message. If there is no error, or it has no
            // message, the let yields null and the localized generic failure string is returned
            // instead.
            val errorResponse = res?.error?.localizedMessage?.let { Resource.error<PayInsideResponse>(it, null) }
            return errorResponse
                ?: Resource.error(localized(R.string.pzv5_braintree_data_collector_failed), null)
        }
        payInsideRequest.walletRequest.fundingPayload.deviceData = res?.deviceData
        return callWithErrorHandling { apiServices.payInside(payInsideRequest) }
    }

    override suspend fun executePayAtPumpRequest(): Resource<PayAtPumpResponse> {
        // With orderNumber "" and fuelProduct null, the short overload is used, and it sends no
        // prompt answers or currency. If an order number like "A12" or a fuel product is present,
        // the long overload adds them.
        val payAtPumpRequest = if (orderNumber.isEmpty() && fuelProduct == null) {
            generatePumpRequest(
                pumpNumber,
                carWashProductCode,
                loyaltyPassthroughInformation
            )
        } else {
            generatePumpRequest(
                pumpNumber,
                fuelProduct,
                carWashProductCode,
                vehicleOdometer,
                orderNumber,
                loyaltyPassthroughInformation
            )
        }
        payAtPumpRequest.kountSessionId =
            KountSDKManager.getInstance(application).sessionId
        val res = dataCollector?.collectDeviceData(application)
        if (res?.deviceData.isNullOrEmpty()) {
            val errorResponse = res?.error?.localizedMessage?.let { Resource.error<PayAtPumpResponse>(it, null) }
            return errorResponse
                ?: Resource.error(localized(R.string.pzv5_braintree_data_collector_failed), null)
        }
        payAtPumpRequest.walletRequest.fundingPayload.deviceData = res?.deviceData
        return callWithErrorHandling { apiServices.payAtPump(payAtPumpRequest) }
    }
}

/**
 * Turns the callback-based DataCollector API into a suspending call by resuming once with either
 * the device data or the error, never both. The three-argument call inside resolves to the SDK's
 * member function, not back to this one-argument extension.
 */
internal suspend fun DataCollector.collectDeviceData(context: Context): DataCollectorCallbackResult =
    suspendCoroutine { continuation ->
        this.collectDeviceData(context = context,
            request = DataCollectorRequest(true) ,
            callback = DataCollectorCallback { dataCollectorResult ->
                if (dataCollectorResult is DataCollectorResult.Success) {
                    continuation.resume(DataCollectorCallbackResult(dataCollectorResult.deviceData, null))
                } else if (dataCollectorResult is DataCollectorResult.Failure) {
                    continuation.resume(DataCollectorCallbackResult(null, dataCollectorResult.error))
                }
        })
    }
