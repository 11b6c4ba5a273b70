/*
 * Renders one station row in the vertical station list with Jetpack Compose, wrapping StationItem
 * in the app theme. Row clicks go to onItemClick and the row's button goes to onDirectionClick on
 * StationsListAdapter.StationsListener.
 */
package com.p97.ui.stations

import android.location.Location
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.ui.base.compose.theme.AppTheme
import com.p97.ui.stations.compose.StationItem

class StationItemViewHolderCompose(
    val composeView: ComposeView,
    private val listener: StationsListAdapter.StationsListener
) : RecyclerView.ViewHolder(composeView) {

    fun bind(
        item: Station,
        currentLocation: LiveData<Location?>,
        uiConfig: UiStationsConfig
    ) {
        // Content is set again on every bind, replacing whatever the recycled view showed before.
        composeView.setContent {
            AppTheme {
                StationItem(
                    station = item,
                    currentLocation = currentLocation,
                    onItemClick = { listener.onItemClick(it) },
                    onButtonClick = { listener.onDirectionClick(it) },
                    uiConfig = uiConfig
                )

            }
        }
    }
}
