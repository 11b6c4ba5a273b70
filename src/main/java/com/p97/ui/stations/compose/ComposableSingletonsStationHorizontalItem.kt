/*
 * Holds composable lambdas as shared values for the horizontal station item: the content of a
 * pay-at-pump button, a fixed-size handle box and two preview setups. In each preview pair, one
 * lambda builds a StationHorizontalItem from getTestStation(), a location in MutableLiveData and a
 * UiStationsConfig, and the other hosts it in a Surface on the theme background.
 */
package com.p97.ui.stations.compose

import android.location.Location
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import com.p97.stations.FuelFormat
import com.p97.ui.base.compose.localizedString
import com.p97.ui.stations.R
import com.p97.ui.stations.UiStationsConfig

/**
 * Declared as a RowScope extension, so it can only run inside a Row, such as a button's content
 * slot. The icon tint and the title both use onSecondary, and the title stays on one line, ending
 * in an ellipsis when the localized text is too long.
 */
@JvmField
internal val payAtPumpButtonContent:
        @Composable RowScope.() -> Unit = {
    Image(
        painter = painterResource(id = R.drawable.ic_pay_at_pump),
        contentDescription = null,
        colorFilter = ColorFilter.tint(color = MaterialTheme.colorScheme.onSecondary)
    )
    Spacer(modifier = Modifier.width(width = 8.dp))
    Text(
        text = localizedString(R.string.pzv5_pay_at_pump_button_title),
        color = MaterialTheme.colorScheme.onSecondary,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

/**
 * Only reserves a 32 by 4 dp area, because the Box has no background or children of its own.
 */
@JvmField
internal val handleBarContent: @Composable () -> Unit = {
    Box(
        modifier = Modifier.size(
            width = 32.dp,
            height = 4.dp
        )
    )
}

@JvmField
internal val stationHorizontalItemPreviewContent: @Composable () -> Unit = {
    StationHorizontalItem(
        getTestStation(),
        MutableLiveData(
            Location("").apply {
                // These coordinates are fixed, and the Location is wrapped in MutableLiveData
                // because the item takes its location as LiveData. Nothing here changes that value
                // afterwards.
                latitude = 52.22977
                longitude = 21.01178
            }
        ),
        UiStationsConfig(true, true)
    )
}

@JvmField
internal val stationHorizontalItemPreviewSurface: @Composable () -> Unit = {
    Surface(
        modifier = Modifier.wrapContentHeight(),
        color = MaterialTheme.colorScheme.background,
        content = stationHorizontalItemPreviewContent
    )
}

/**
 * Uses the same station as the first preview. The location comes from getTestLocation(), and the
 * config uses the six-argument form with FuelFormat.COMMON.
 */
@JvmField
internal val stationHorizontalItemTestLocationPreviewContent: @Composable () -> Unit = {
    StationHorizontalItem(
        getTestStation(),
        MutableLiveData(getTestLocation()),
        UiStationsConfig(true, false, false, false, FuelFormat.COMMON, false)
    )
}

@JvmField
internal val stationHorizontalItemTestLocationPreviewSurface: @Composable () -> Unit = {
    Surface(
        modifier = Modifier.wrapContentHeight(),
        color = MaterialTheme.colorScheme.background,
        content = stationHorizontalItemTestLocationPreviewContent
    )
}
