/*
 * Renders one station card in the horizontal station list with Jetpack Compose. It wraps
 * StationHorizontalItem in the app theme and routes card, pay-outside and pay-inside clicks to the
 * matching HorizontalStationsListener methods. The adapter creates the ComposeView and calls bind
 * for each position.
 */
package com.p97.ui.stations

import android.location.Location
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.ui.base.compose.theme.AppTheme
import com.p97.ui.stations.compose.StationHorizontalItem

class StationHorizontalItemViewHolderCompose(
    private val composeView: ComposeView,
    private val listener: StationsHorizontalListAdapter.HorizontalStationsListener
) : RecyclerView.ViewHolder(composeView) {

    fun bind(
        item: Station,
        currentLocation: LiveData<Location?>,
        uiConfig: UiStationsConfig
    ) {
        // Each bind replaces the view's whole content, so a recycled holder shows only the station
        // from the latest bind.
        composeView.setContent {
            AppTheme {
                StationHorizontalItem(
                    station = item,
                    currentLocation = currentLocation,
                    onClick = { listener.onHorizontalItemClick(it) },
                    onPayOutsideClick = { listener.onPayAtPumpClick(it) },
                    onPayInsideClick = { listener.onPayInsideClick(it) },
                    uiConfig = uiConfig
                )
            }
        }
    }
}
