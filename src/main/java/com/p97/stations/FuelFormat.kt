/*
 * Integer-coded choice between common and CITGO fuel price and name formatting.
 */
package com.p97.stations

enum class FuelFormat(val value: Int) {
    COMMON(0),
    CITGO(1)
}
