/*
 * Holds station-filter UI options; multiple fuel-brand selection defaults to off.
 */
package com.p97.ui.stations.filter

public data class UiStationsFilterConfig(
    val fuelBrandsMultiSelection: Boolean = false,
)
