/*
 * Turns metre distances into localized text, picking the unit by size; separators come from the
 * locale property at each call.
 */
package com.p97.common.utils

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Distances as the station screens show them: feet under a tenth of a mile, else miles with one
 * decimal; or metres under a kilometre, else kilometres.
 */
object DistanceUtils {

    /**
     * Read on every format call, so setting it changes the results of all later calls.
     */
    var locale: Locale = Locale.getDefault()

    private const val METERS_IN_MILE = 1609.344
    private const val FEET_IN_METER = 3.28084

    /**
     * Builds a new DecimalFormat on each call, so a change to locale takes effect at once.
     */
    private fun format(pattern: String, value: Double) = DecimalFormat(pattern, DecimalFormatSymbols(locale)).format(value)

    fun formatDecimalDistanceInMiles(distanceInMeters: Float, feetLabel: String = "ft", milesLabel: String = "mi"): String =
        formatDecimalDistanceInMiles(distanceInMeters.toDouble(), feetLabel, milesLabel)

    /**
     * Example: 100 m is about 0.062 miles, under 0.1, so 100 × 3.28084 = 328.084 gives "328 ft";
     * 500 m is about 0.311 miles, giving "0.3 mi".
     */
    fun formatDecimalDistanceInMiles(distanceInMeters: Double, feetLabel: String = "ft", milesLabel: String = "mi"): String {
        val miles = distanceInMeters / METERS_IN_MILE
        return if (miles < 0.1) {
            "${format("#,##0", distanceInMeters * FEET_IN_METER)} $feetLabel"
        } else {
            "${format("#,##0.0", miles)} $milesLabel"
        }
    }

    /**
     * The cut-off is 1000 m: 999 gives "999 m" and 1500 gives "1.5 km", with the locale's
     * separators.
     */
    fun formatDecimalDistanceInMeters(distanceInMeters: Float): String =
        if (distanceInMeters < 1000) "${format("#,##0", distanceInMeters.toDouble())} m"
        else "${format("#,##0.0", distanceInMeters / 1000.0)} km"
}

/**
 * Uses the default labels "ft" and "mi".
 */
fun Double.formatDecimalDistanceInMiles(): String = DistanceUtils.formatDecimalDistanceInMiles(this)
