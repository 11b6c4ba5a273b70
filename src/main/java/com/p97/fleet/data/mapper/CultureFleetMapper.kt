/*
 * Converts the fleet culture response into domain units.
 */
package com.p97.fleet.data.mapper

import com.p97.fleet.data.response.CultureFleetResponse
import com.p97.fleet.domain.models.DistanceUnit
import com.p97.fleet.domain.models.UnitMeasurements
import com.p97.fleet.domain.models.VolumeUnit

/**
 * Codes are uppercased before matching, so "km" gives KM. Unrecognized volume codes become GAL_US
 * and unrecognized distance codes become MILE.
 */
fun CultureFleetResponse.toDomain(): UnitMeasurements = UnitMeasurements(
    currency = currency,
    volumeUnit = when (uom.uppercase()) {
        "L" -> VolumeUnit.L
        "GAL_BR" -> VolumeUnit.GAL_BR
        else -> VolumeUnit.GAL_US
    },
    distanceUnit = when (distance.uppercase()) {
        "MILE" -> DistanceUnit.MILE
        "KM" -> DistanceUnit.KM
        else -> DistanceUnit.MILE
    },
)
