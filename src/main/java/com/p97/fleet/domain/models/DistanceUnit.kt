/*
 * Two distance units, miles and kilometres, with no extra data.
 */
package com.p97.fleet.domain.models

enum class DistanceUnit {
    MILE,
    KM
}
