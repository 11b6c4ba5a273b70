/*
 * Lists the fixed set of volume units that a UnitMeasurements value can name.
 */
package com.p97.fleet.domain.models

enum class VolumeUnit {
    GAL_US,
    GAL_BR,
    L,
}
