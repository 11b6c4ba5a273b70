/*
 * Shows a list of fuel stations in a RecyclerView whose rows are ComposeView holders, with click
 * events passed to a StationsListener. Before each list is handed to ListAdapter, submitList
 * orders it so favourites come first and, within each group, nearer stations come first, but only
 * when a current location is known. The diff callback matches rows by storeId and rebinds a row
 * when its Station is no longer equal.
 */
package com.p97.ui.stations

import android.location.Location
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.annotation.MainThread
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import com.p97.common.StateData
import com.p97.stations.data.network.response.gasstation.Station
import java.util.Collections

class StationsListAdapter(
    private val listener: StationsListener,
    private val authState: LiveData<StateData<Boolean>>,
    private val currentLocation: LiveData<Location?>,
    private val stationConfig: UiStationsConfig,
) : ListAdapter<Station, StationItemViewHolderCompose>(diffCallback) {

    companion object {
        /**
         * Rows are matched by storeId, with TextUtils.equals treating two null ids as equal; any
         * other change to a Station counts as new content.
         */
        private val diffCallback: DiffUtil.ItemCallback<Station> = object : DiffUtil.ItemCallback<Station>() {
            override fun areItemsTheSame(oldItem: Station, newItem: Station): Boolean =
                TextUtils.equals(newItem.storeId, oldItem.storeId)

            override fun areContentsTheSame(oldItem: Station, newItem: Station): Boolean =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StationItemViewHolderCompose {
        val view = ComposeView(parent.context).apply {
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }

        return StationItemViewHolderCompose(
            view,
            listener,
        )
    }

    override fun onBindViewHolder(holder: StationItemViewHolderCompose, position: Int) {
        val station = getItem(position)
        // The holder gets the LiveData itself rather than a single location value.
        holder.bind(station, currentLocation, stationConfig)
    }

    /**
     * Great-circle distance in metres between the station's coordinates and the current location.
     */
    private fun distance(station: Station, current: Location) =
        SphericalUtil.computeDistanceBetween(
            LatLng(station.geoLocation.latitude, station.geoLocation.longitude),
            LatLng(current.latitude, current.longitude)
        )

    /**
     * Collections.sort reorders the caller's list in place before a sorted copy is submitted. For
     * example, a favourite A at 5 km, B at 1 km and a favourite C at 2 km sort by distance to B,
     * C, A, and then to C, A, B.
     */
    override fun submitList(list: List<Station>?) {
        val location = currentLocation.value
        if (location != null && list != null) {
            // Nearest first; the stable descending sort below keeps this order among equal keys.
            Collections.sort(list) { first, station ->
                val distanceToFirst: Double = distance(first, location)
                val distanceToStation: Double = distance(station, location)
                distanceToFirst.compareTo(distanceToStation)
            }
            super.submitList(
                list.sortedByDescending { it.isFavorite }
            )
        } else {
            // With no known location the list goes through unsorted; a null list clears the
            // adapter.
            super.submitList(list)
        }
    }

    /**
     * Every callback is marked to run on the main thread.
     */
    interface StationsListener {
        @MainThread
        fun onItemClick(station: Station)

        @MainThread
        fun onFavoriteClick(id: String, isFavorite: Boolean)

        @MainThread
        fun onDirectionClick(station: Station)

    }
}
