/*
 * Builds navigation directions for two global actions. The filter action carries no arguments. The
 * quick-filter action packs three boolean flags into its argument Bundle. Callers go through the
 * companion factories, since the outer class has only a private constructor.
 */
package com.p97.ui.stations

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavStationsDirections private constructor() {
    /**
     * As a data class, two instances with the same three flags compare equal.
     */
    private data class ActionGlobalStationsQuickFilter(
        val showFuelFilters: Boolean,
        val showServiceFilters: Boolean,
        val showStationBrands: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_stations_quick_filter

        /**
         * A fresh Bundle is built on every read, and the destination receives the flags under
         * these exact key strings.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("showFuelFilters", this.showFuelFilters)
                result.putBoolean("showServiceFilters", this.showServiceFilters)
                result.putBoolean("showStationBrands", this.showStationBrands)
                return result
            }
    }

    companion object {
        fun actionGlobalStationsFilter(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_stations_filter)

        fun actionGlobalStationsQuickFilter(
            showFuelFilters: Boolean,
            showServiceFilters: Boolean,
            showStationBrands: Boolean
        ):
                NavDirections = ActionGlobalStationsQuickFilter(
            showFuelFilters,
            showServiceFilters,
            showStationBrands
        )
    }
}
