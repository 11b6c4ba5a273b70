/*
 * Picks the brand artwork for a station in Compose from three sources in priority order: a fixed
 * drawable when the current tenant matches, else the station's remote image URL loaded through
 * Coil, else a bundled drawable chosen from the station's fuel brand name. getBrandImageRes holds
 * that last name-to-resource mapping and takes a Context, so it can also be called outside
 * composition.
 */
package com.p97.ui.stations.compose

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.p97.common.Tenant
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.ui.base.bindingadapter.getBrandIconResourceID
import com.p97.ui.stations.R

@Composable
internal fun BrandImage(
    station: Station,
    modifier: Modifier = Modifier,
) {
    // The tenant check comes before any station data, so for this tenant every station shows the
    // same drawable.
    if (Tenant.IRVING_OIL.isCurrentTenant()) {
        Image(
            painter = painterResource(R.drawable.brand_irving),
            contentDescription = null,
            modifier = modifier,
        )
    } else if (!station.stationImageUrl.isNullOrBlank()) {
        // Runs only for a non-blank URL. The unknown-brand drawable shows while the image loads,
        // and hardware bitmaps are turned off.
        AsyncImage(
            model =
                ImageRequest.Builder(LocalContext.current)
                    .data(station.stationImageUrl)
                    .allowHardware(false)
                    .crossfade(true)
                    .build(),
            contentDescription = null,
            modifier = modifier,
            placeholder = painterResource(R.drawable.brand_unknown),
        )
    } else {
        Image(
            painter = painterResource(getBrandImageRes(station, LocalContext.current)),
            contentDescription = null,
            modifier = modifier,
        )
    }
}

/**
 * Names must match exactly, including case. Unmatched and null brands go to the shared icon
 * lookup.
 */
fun getBrandImageRes(
    station: Station,
    context: Context,
) = when (station.fuelBrand) {
    "Irving" -> R.drawable.brand_irving
    "Rocket" -> R.drawable.brand_rocket
    "Valero" -> R.drawable.brand_valero
    "Shamrock" -> R.drawable.brand_shamrock
    "76" -> R.drawable.brand_76
    "CFN" -> R.drawable.brand_cfn
    "Shell" -> R.drawable.brand_dover_shell
    "Diamond Shamrock" -> R.drawable.brand_diamond_shamrock
    "PacPride" -> R.drawable.brand_pacpride
    "Pacific Energy" -> R.drawable.brand_pacific_energy
    "Phillips 66" -> R.drawable.brand_phillips_66
    "Beacon" -> R.drawable.brand_beacon
    "Conoco" -> R.drawable.brand_conoco
    else -> getBrandIconResourceID(context, station.fuelBrand ?: "")
}
