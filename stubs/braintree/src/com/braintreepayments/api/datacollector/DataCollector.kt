/*
 * Stand-in for the Braintree SDK's device data collector (served by no registry here in the version
 * the app calls). No fraud-data service can be reached, so collection always fails.
 */
package com.braintreepayments.api.datacollector

import android.content.Context

class DataCollector(context: Context, authorization: String) {
    fun collectDeviceData(context: Context, request: DataCollectorRequest, callback: DataCollectorCallback) {
        callback.onDataCollectorResult(DataCollectorResult.Failure(Exception("Braintree device data collection is not available")))
    }
}

class DataCollectorRequest(val hasUserLocationConsent: Boolean)

fun interface DataCollectorCallback {
    fun onDataCollectorResult(result: DataCollectorResult)
}

sealed class DataCollectorResult {
    class Success(val deviceData: String) : DataCollectorResult()
    class Failure(val error: Exception) : DataCollectorResult()
}
