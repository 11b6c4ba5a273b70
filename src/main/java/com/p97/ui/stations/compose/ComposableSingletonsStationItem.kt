/*
 * Holds composable lambdas as shared values for StationItem: the icon content of a directions
 * button and two preview setups. In each setup, one lambda builds a StationItem from
 * getTestStation(), a location in MutableLiveData and a UiStationsConfig. A second lambda passes
 * it to a Surface that wraps its height and uses the theme background.
 */
package com.p97.ui.stations.compose

import android.location.Location
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import com.p97.ui.stations.R
import com.p97.ui.stations.UiStationsConfig

/**
 * This RowScope extension runs only inside a Row. No ColorFilter is applied, so the 20 dp icon
 * keeps the drawable's own colors, and it has no content description.
 */
@JvmField
internal val directionsButtonContent: @Composable RowScope.() -> Unit = {
    Image(
        painter = painterResource(id = R.drawable.ic_directions),
        contentDescription = null,
        modifier = Modifier.size(size = 20.dp)
    )
}

@JvmField
internal val stationItemPreviewContent: @Composable () -> Unit = {
    StationItem(
        getTestStation(),
        MutableLiveData(
            Location("").apply {
                // These coordinates are fixed and kept in MutableLiveData because StationItem
                // takes its location as LiveData.
                latitude = 52.22977
                longitude = 21.01178
            }
        ),
        UiStationsConfig(true, true)
    )
}

@JvmField
internal val stationItemPreviewSurface: @Composable () -> Unit = {
    Surface(
        modifier = Modifier.wrapContentHeight(),
        color = MaterialTheme.colorScheme.background,
        content = stationItemPreviewContent
    )
}

/**
 * This preview differs from the first one in two ways: the location comes from getTestLocation(),
 * and the second config flag is false.
 */
@JvmField
internal val stationItemTestLocationPreviewContent: @Composable () -> Unit = {
    StationItem(
        getTestStation(),
        MutableLiveData(getTestLocation()),
        UiStationsConfig(true, false)
    )
}

@JvmField
internal val stationItemTestLocationPreviewSurface: @Composable () -> Unit = {
    Surface(
        modifier = Modifier.wrapContentHeight(),
        color = MaterialTheme.colorScheme.background,
        content = stationItemTestLocationPreviewContent
    )
}
