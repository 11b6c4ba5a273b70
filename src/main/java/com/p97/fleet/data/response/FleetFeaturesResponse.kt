/*
 * Holds on/off switches for fleet payment features; a constructor call that omits a flag gets
 * false for it.
 */
package com.p97.fleet.data.response

/**
 * Being a data class, two instances are equal only when all thirteen flags match.
 */
data class FleetFeaturesResponse(
    val captureLicensePlate: Boolean = false,
    val storePhoto: Boolean = false,
    val enableVehicleSelection: Boolean = false,
    val enableCardRequest: Boolean = false,
    val enableFleetCardArt: Boolean = false,
    val enableDigitalFleetWallet: Boolean = false,
    val enableFleetUsageControls: Boolean = false,
    val enableProductSpendRestrictions: Boolean = false,
    val enableProductVolumeRestrictions: Boolean = false,
    val enableFleetPrompts: Boolean = false,
    val enableFleetProductRestrictions: Boolean = false,
    val enableDisplayOffer: Boolean = false,
    val enableServiceRestrictions: Boolean = false
)
