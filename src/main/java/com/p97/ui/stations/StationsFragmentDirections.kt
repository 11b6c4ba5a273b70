/*
 * Builds NavDirections for navigating out of the stations screen. The two global filter actions
 * are delegated to NavStationsDirections. The details action is a private data class that builds
 * its arguments bundle on each read, storing the station and the showStationName flag under fixed
 * keys that the destination must read with the same names.
 */
package com.p97.ui.stations

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.p97.stations.data.network.response.gasstation.Station
import java.io.Serializable

class StationsFragmentDirections private constructor() {
    private data class ActionFragmentStationsToStationDetails(
        val station: Station,
        val showStationName: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_fragmentStations_to_stationDetails
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked before Serializable, so a Station that implements both is
                // stored as a Parcelable. If it implements neither, reading arguments throws
                // during navigation, not when the action is created.
                if (Parcelable::class.java.isAssignableFrom(Station::class.java)) {
                    result.putParcelable("station", this.station as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Station::class.java)) {
                    result.putSerializable("station", this.station as Serializable)
                } else {
                    throw UnsupportedOperationException(Station::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key must match the destination's argument name; the boolean is stored as
                // given.
                result.putBoolean("showStationName", this.showStationName)
                return result
            }
    }

    companion object {
        fun actionGlobalStationsFilter(): NavDirections {
            return NavStationsDirections.actionGlobalStationsFilter()
        }

        fun actionGlobalStationsQuickFilter(
            showFuelFilters: Boolean,
            showServiceFilters: Boolean,
            showStationBrands: Boolean
        ): NavDirections {
            return NavStationsDirections.actionGlobalStationsQuickFilter(
                showFuelFilters,
                showServiceFilters,
                showStationBrands
            )
        }

        fun actionFragmentStationsToStationDetails(
            station: Station,
            showStationName: Boolean
        ): NavDirections {
            return ActionFragmentStationsToStationDetails(station, showStationName)
        }
    }
}
