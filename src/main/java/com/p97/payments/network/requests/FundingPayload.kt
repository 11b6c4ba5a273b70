package com.p97.payments.network.requests

import com.p97.wallets.utils.samsungpay.SamsungPaymentData

/**
 * What a payment is funded with: the wallet, the PIN token, and what a digital wallet or a fleet
 * card adds. Written by FundingPayloadJsonAdapter.
 */
data class FundingPayload(
    val userPaymentSourceId: Int,
    val pinToken: String?,
    val thirdPartyWalletTimer: String? = null,
    val transactionReferenceKey: String? = null,
    val token: String? = null,
    val postalCode: String? = null,
    val paymentData: SamsungPaymentData? = null,
    val fleetId: String? = null,
    val fleetVehicleId: String? = null,
    val fleetDriverId: String? = null,
    val fleetOdometer: String? = null,
    var deviceData: String? = null,
) {
    /**
     * The form the payment processors build: the wallet, its PIN token, a digital wallet's token
     * and billing postal code.
     */
    constructor(walletId: Int, pinToken: String?, androidwallettoken: String?, techWalletPostalCode: String?) :
        this(walletId, pinToken, token = androidwallettoken, postalCode = techWalletPostalCode)

    /**
     * The fleet form, which adds the driver id, vehicle number, driver number and odometer.
     */
    constructor(
        walletId: Int, pinToken: String?, androidwallettoken: String?, techWalletPostalCode: String?,
        driverId: String?, vehicleNumber: String?, driverNumber: String?, odometer: String?
    ) : this(
        walletId, pinToken, token = androidwallettoken, postalCode = techWalletPostalCode,
        fleetId = driverId, fleetVehicleId = vehicleNumber, fleetDriverId = driverNumber, fleetOdometer = odometer
    )
}
