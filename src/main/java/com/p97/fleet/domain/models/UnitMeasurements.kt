/*
 * Groups the currency string with the volume and distance units that are used together.
 */
package com.p97.fleet.domain.models

data class UnitMeasurements(
    val currency: String,
    val volumeUnit: VolumeUnit,
    val distanceUnit: DistanceUnit
)
