package com.p97.payments.paymentprocessors

import android.content.Context
import com.braintreepayments.api.datacollector.DataCollector
import com.braintreepayments.api.datacollector.DataCollectorCallback
import com.braintreepayments.api.datacollector.DataCollectorRequest
import com.braintreepayments.api.datacollector.DataCollectorResult
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Suspends until the Braintree callback fires. It then resumes with device data and a null error
 * on Success, or a null deviceData and the error on Failure.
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
