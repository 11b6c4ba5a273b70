/*
 * Display options for the stations screens: prices, store title and pay inside are shown by
 * default, normal and lowest prices hidden.
 */
package com.p97.ui.stations

import com.p97.stations.FuelFormat

data class UiStationsConfig(
    val showFuelPrices: Boolean = true,
    val showStoreTitle: Boolean = true,
    val showNormalPrice: Boolean = false,
    val showLowestPrice: Boolean = false,
    val fuelFormat: FuelFormat = FuelFormat.COMMON,
    val isPayInsideEnabled: Boolean = true,
)
