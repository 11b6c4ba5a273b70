/*
 * Holds one device-data collection outcome: data on success, error on failure.
 */
package com.p97.payments.paymentprocessors

internal data class DataCollectorCallbackResult(
    val deviceData: String?,
    val error: Exception?,
)
