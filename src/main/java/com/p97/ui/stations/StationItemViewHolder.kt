/*
 * Binds a station row through data binding. bind passes the station, location, auth state and
 * fuel-price flag to the layout, while the click listener set once in init reports whichever
 * station was bound last.
 */
package com.p97.ui.stations

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.p97.common.StateData
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.ui.stations.databinding.ListitemStationBinding

class StationItemViewHolder(
    internal var binding: ListitemStationBinding,
    private val listener: StationsListAdapter.StationsListener
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // Reads the station from the binding at click time instead of capturing it, so this single
        // listener follows every rebind.
        binding.root.setOnClickListener { listener.onItemClick(this.binding.station!!) }
    }

    fun bind(
        item: Station,
        currentLocation: LiveData<Location?>,
        authState: LiveData<StateData<Boolean>>,
        showFuelPrices: Boolean = true
    ) {
        binding.station = item
        binding.currentLocation = currentLocation
        binding.authState = authState
        binding.showFuelPrice = showFuelPrices
        // Applies the new values immediately rather than on the next frame, so a recycled row does
        // not show the previous station.
        binding.executePendingBindings()
    }
}
