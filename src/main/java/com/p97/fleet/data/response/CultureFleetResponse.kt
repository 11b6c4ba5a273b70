/*
 * Groups unit-of-measure, distance and currency strings returned for a culture.
 */
package com.p97.fleet.data.response

data class CultureFleetResponse(
    val uom: String,
    val distance: String,
    val currency: String
)
