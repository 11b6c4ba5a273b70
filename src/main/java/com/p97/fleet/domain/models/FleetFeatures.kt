/*
 * Fleet feature flags. License plate capture stays off unless set to true.
 */
package com.p97.fleet.domain.models

data class FleetFeatures(
    val captureLicensePlate: Boolean = false
)
