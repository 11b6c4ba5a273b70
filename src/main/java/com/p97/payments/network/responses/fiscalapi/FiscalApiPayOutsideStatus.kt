/*
 * Holds seven string constants that name pay-outside status outcomes, from success through pump,
 * store, funding, device-registration and network failures.
 */
package com.p97.payments.network.responses.fiscalapi

object FiscalApiPayOutsideStatus {
    const val SUCCESS = "Success"
    const val DEVICE_REGISTRATION_NOT_FOUND = "DeviceRegistrationNotFound"
    const val USER_NOT_FUNDED = "UserNotFunded"
    const val PUMP_NOT_FOUND = "PumpNotFound"
    const val PUMP_BUSY = "PumpBusy"
    const val STORE_NOT_FOUND = "StoreNotFound"
    const val NETWORK_FAILURE = "NetworkFailure"
}
