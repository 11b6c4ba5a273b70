package com.p97.wallets.data.request

import com.squareup.moshi.JsonClass

/**
 * The device and app a wallet is provisioned on, with the device's location when it is known.
 */
@JsonClass(generateAdapter = true)
data class ProvisioningData(
    val appBundleId: String? = null,
    val appVersion: String? = null,
    val deviceId: String? = null,
    val lat: String? = null,
    val long: String? = null
)
