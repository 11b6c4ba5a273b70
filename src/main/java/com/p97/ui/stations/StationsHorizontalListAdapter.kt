/*
 * Adapts a list of stations to Compose-based horizontal cards and diffs updates by store id. When
 * the current location is known, submitList orders the stations by distance from it and then moves
 * favorites to the front before passing the list to ListAdapter. Each bound card also receives the
 * location LiveData and the UI config.
 */
package com.p97.ui.stations

import android.location.Location
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import com.p97.stations.data.network.response.gasstation.Station
import java.util.Collections

class StationsHorizontalListAdapter(
    private val listener: HorizontalStationsListener,
    private val currentLocation: LiveData<Location?>,
    private val stationConfig: UiStationsConfig
) : ListAdapter<Station, StationHorizontalItemViewHolderCompose>(diffCallback) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StationHorizontalItemViewHolderCompose {
        val composeView = ComposeView(parent.context).apply {
            setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }
        return StationHorizontalItemViewHolderCompose(composeView, listener)
    }

    override fun onBindViewHolder(
        holder: StationHorizontalItemViewHolderCompose,
        position: Int
    ) {
        val station = getItem(position)
        holder.bind(station, currentLocation, stationConfig)
    }

    override fun submitList(list: List<Station>?) {
        // Without a location value, the list is submitted in the order given.
        currentLocation.value?.let { location ->
            // Sorts the given list by distance in place, then moves favorites to the top
            val sortedList = list?.let {
                Collections.sort(it) { station, otherStation ->
                    distance(station, location).compareTo(distance(otherStation, location))
                }
                // sortedByDescending is stable and true sorts above false, so distance order is
                // kept within favorites and within non-favorites. For example, A (favorite, 500
                // m), B (100 m), C (favorite, 200 m) becomes B, C, A after the distance sort and
                // C, A, B here.
                it.sortedByDescending { station -> station.isFavorite }
            }
            super.submitList(sortedList)
        } ?: super.submitList(list)
    }

    /**
     * Great-circle distance in meters between the station's geoLocation and the given location.
     */
    private fun distance(station: Station, location: Location): Double =
        SphericalUtil.computeDistanceBetween(
            LatLng(station.geoLocation.latitude, station.geoLocation.longitude),
            LatLng(location.latitude, location.longitude)
        )

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Station>() {
            // Rows are matched by storeId, and TextUtils.equals treats two null ids as equal.
            override fun areItemsTheSame(oldItem: Station, newItem: Station): Boolean =
                TextUtils.equals(newItem.storeId, oldItem.storeId)

            // A content change is detected through Station's equals, which triggers a rebind of
            // that card.
            override fun areContentsTheSame(oldItem: Station, newItem: Station): Boolean =
                oldItem == newItem
        }
    }

    interface HorizontalStationsListener {
        fun onHorizontalItemClick(station: Station)
        fun onPayAtPumpClick(station: Station)
        fun onPayInsideClick(station: Station)
    }
}
