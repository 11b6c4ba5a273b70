/*
 * Draws one fuel station as an elevated card and offers two sample composables that feed it fixed
 * data. StationHorizontalItem takes its display choices from UiStationsConfig, its status from the
 * Station's online flag and MobilePaymentStatus, and its distance from a LiveData of the current
 * location that it observes. Each row is gated on its own condition: name or address, fuel price,
 * mobile-pay status, distance, then the pay-outside and pay-inside buttons. Clicking the card or a
 * button hands the same station to the matching nullable callback. The two samples cover a titled,
 * online station and an untitled, offline one.
 */
package com.p97.ui.stations.compose

import android.location.Location
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.stations.FuelFormat
import com.p97.stations.data.network.response.gasstation.Address
import com.p97.stations.data.network.response.gasstation.GeoLocation
import com.p97.stations.data.network.response.gasstation.MobilePaymentStatus
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.getFuelPrice
import com.p97.stations.getFuelPriceName
import com.p97.ui.base.compose.localizedString
import com.p97.ui.stations.R
import com.p97.ui.stations.UiStationsConfig

/**
 * Builds the card during composition and keeps no state of its own. Every callback is optional:
 * when one is null, its click does nothing, and the card and buttons are still drawn.
 */
@Composable
fun StationHorizontalItem(
    station: Station,
    currentLocation: LiveData<Location?>,
    uiConfig: UiStationsConfig,
    onClick: ((Station) -> Unit)? = null,
    onPayOutsideClick: ((Station) -> Unit)? = null,
    onPayInsideClick: ((Station) -> Unit)? = null
) {
    // observeAsState starts from the LiveData's current value and recomposes this function
    // whenever a new location is set, so the distance line appears or updates without the caller
    // doing anything more.
    val location by currentLocation.observeAsState()
    // Both flags are read fresh from uiConfig on each composition. They decide whether the first
    // text line is the store name or the address, and whether the price row may show.
    val isShowTitle = uiConfig.showStoreTitle
    val isShowFuelPrice = uiConfig.showFuelPrices
    // The whole card is clickable, so a tap anywhere outside the buttons reaches onClick with this
    // station.
    ElevatedCard(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                onClick?.invoke(station)
            },
        shape = MaterialTheme.shapes.large,
        colors = CardDefaults.elevatedCardColors(containerColor = MaterialTheme.colorScheme.surfaceContainerHigh),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
    ) {
        // The top padding is zero because the drag handle below brings its own 8dp of vertical
        // padding.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp),
        ) {
            // The handle is wrapped in a Box so that align can centre it inside the Column, whose
            // other children stay start-aligned.
            Box(modifier = Modifier.align(Alignment.CenterHorizontally)) {
                StationItemDragHandle()
            }
            Row(
                modifier = Modifier.padding(bottom = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                BrandImage(
                    station,
                    modifier = Modifier.size(56.dp),
                )

                // weight(1f) gives this column all the width left after the 56dp brand image, so
                // long names and addresses are cut off with an ellipsis instead of pushing the
                // layout.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 16.dp)
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // With the title shown, a null storeName falls back to "n/a". Otherwise
                        // the address takes the title slot. For example, the second sample has
                        // storeName null and showStoreTitle false, so its top line is the address
                        // and "n/a" never appears.
                        val storeName = if (isShowTitle) {
                            station.storeName ?: "n/a"
                        } else {
                            addressFullHome(station.address)
                        }
                        Text(
                            text = storeName,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.bodyLarge,
                        )
                    }

                    // The address gets its own second line only when the first line holds the
                    // store name, so the address is never shown twice.
                    if (isShowTitle) {
                        Text(
                            text = addressFullHome(station.address),
                            modifier = Modifier.fillMaxWidth(),
                            color = colorResource(R.color.color_text_secondary),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                    // The price row is composed only for online stations. An offline station shows
                    // no price at all, whatever showFuelPrices says.
                    if (station.isOnline) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                            // LocalInspectionMode is true only while the layout is rendered by
                            // tooling. In that mode the fixed strings below are used instead of
                            // the station's price data.
                            val isPreview = LocalInspectionMode.current
                            // In preview a fixed sample replaces getFuelPrice. The product code is
                            // "325" only when showNormalPrice is set, and an empty string otherwise.
                            val fuelPrice = if (isPreview) "$1.11⁰" else station.getFuelPrice(
                                uiConfig.fuelFormat,
                                productCode = if (uiConfig.showNormalPrice) "325" else "",
                                useLowestPrice = uiConfig.showLowestPrice,
                            )
                            // Takes the same format, product code and lowest-price flag as the price
                            // above, so the grade name matches the price it sits next to.
                            val priceName = if (isPreview) "Regular" else station.getFuelPriceName(
                                uiConfig.fuelFormat,
                                productCode = if (uiConfig.showNormalPrice) "325" else "",
                                useLowestPrice = uiConfig.showLowestPrice,
                            )
                            // && binds tighter than ||, so this reads isPreview ||
                            // (isShowFuelPrice && fuelPrice.isNotBlank()). With prices enabled but
                            // a blank price, the row is skipped rather than showing a lone
                            // "/Regular".
                            if (isPreview || isShowFuelPrice && fuelPrice.isNotBlank()) {
                                Row {
                                    Text(
                                        text = fuelPrice,
                                        color = colorResource(R.color.color_text_secondary),
                                        fontWeight = FontWeight.SemiBold,
                                        style = MaterialTheme.typography.bodyMedium,
                                    )
                                    // The grade name is prefixed with a slash. In inspection mode
                                    // the row therefore reads "$1.11⁰/Regular".
                                    Text(
                                        text = "/$priceName",
                                        color = colorResource(R.color.color_text_secondary),
                                        style = MaterialTheme.typography.bodyMedium,
                                    )
                                }
                            }
                        }
                    }
                    // The status row is opt-in per station through showStoreStatusIcon. When it is
                    // false, nothing about mobile-pay availability is shown here, and only the
                    // button colours reflect it.
                    if (station.mobilePaymentStatus.showStoreStatusIcon) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                            val isPreview = LocalInspectionMode.current
                            // Offline, payments offline, or neither inside nor outside payment allowed
                            val isStationAvailableForMobilePay = if (isPreview) {
                                true
                            } else {
                                // Worked case: online, payments not offline, inside disallowed,
                                // outside allowed gives !(false || false || (true && false)),
                                // which is !false, which is true. One allowed direction is enough
                                // to show the online icon.
                                !(!station.isOnline ||
                                    station.mobilePaymentStatus.paymentsOffline ||
                                    !station.mobilePaymentStatus.allowInsidePayment &&
                                    !station.mobilePaymentStatus.allowOutsidePayment)
                            }
                            // The icon and the title are picked from the same flag, so they always
                            // agree.
                            val iconId = if (isStationAvailableForMobilePay) {
                                R.drawable.ic_mobile_pay_online
                            } else {
                                R.drawable.ic_mobile_pay_offline
                            }
                            val titleId = if (isStationAvailableForMobilePay) {
                                R.string.pzv5_mobile_pay_online
                            } else {
                                R.string.pzv5_mobile_pay_offline
                            }
                            Image(
                                painter = painterResource(id = iconId),
                                modifier = Modifier.size(16.dp),
                                contentDescription = null,
                            )
                            Text(
                                text = localizedString(titleId),
                                modifier = Modifier.padding(start = 4.dp),
                                color = colorResource(R.color.color_text_secondary),
                                overflow = TextOverflow.Ellipsis,
                                style = MaterialTheme.typography.bodyMedium,
                            )
                        }
                    }
                    // Before any location arrives, or when it is null, the distance line is left
                    // out entirely instead of being shown empty.
                    location?.let { loc ->
                        Text(
                            text = getDistance(station, loc),
                            style = MaterialTheme.typography.labelSmall,
                        )
                    }
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Unlike the status row, each direction is checked on its own. The first sample is
                // online, not offline, and allows both, so both buttons get the primary colour.
                // The second sample is offline, so both get the gray resources.
                val isPayOutsideButtonEnabled = station.isOnline &&
                    !station.mobilePaymentStatus.paymentsOffline &&
                    station.mobilePaymentStatus.allowOutsidePayment
                val isPayInsideButtonEnabled = station.isOnline &&
                    !station.mobilePaymentStatus.paymentsOffline &&
                    station.mobilePaymentStatus.allowInsidePayment
                // Only the container colour of the filled pay-outside button depends on its flag.
                val payOutsideColor = if (isPayOutsideButtonEnabled) {
                    MaterialTheme.colorScheme.primary
                } else {
                    colorResource(R.color.disabled_background_gray)
                }
                // The outlined pay-inside button keeps its border colour. This colour is applied
                // to its icon tint and text instead.
                val payInsideColor = if (isPayInsideButtonEnabled) {
                    MaterialTheme.colorScheme.primary
                } else {
                    colorResource(R.color.disabled_text_gray)
                }

                // The button takes weight(1f). When pay-inside is disabled in config, it fills the
                // row alone; otherwise the two buttons split the width equally around the 8dp
                // spacer.
                Button(
                    modifier = Modifier.weight(1f),
                    onClick = { onPayOutsideClick?.invoke(station) },
                    colors = ButtonDefaults.buttonColors(
                        containerColor = payOutsideColor,
                        contentColor = MaterialTheme.colorScheme.onSecondary,
                    ),
                    contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp)
                ) {
                    Image(
                        painter = painterResource(
                            id = R.drawable.ic_pay_outside
                        ),
                        contentDescription = null,
                    )
                    Spacer(Modifier.width(8.dp))
                    Text(
                        text = localizedString(R.string.pzv5_pay_outside_button_title),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }

                // This config flag removes the pay-inside button and its spacer from the layout
                // entirely. The station's own allowInsidePayment only changes its colour.
                if (uiConfig.isPayInsideEnabled) {
                    Spacer(Modifier.width(8.dp))
                    OutlinedButton(
                        modifier = Modifier.weight(1f),
                        onClick = { onPayInsideClick?.invoke(station) },
                        border = BorderStroke(
                            1.dp,
                            colorResource(R.color.color_outlined_button_stroke)
                        ),
                        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp)
                    ) {
                        // The tint recolours the drawable so that the icon matches the text colour
                        // picked above.
                        Image(
                            painter = painterResource(
                                id = R.drawable.ic_pay_inside
                            ),
                            colorFilter = ColorFilter.tint(payInsideColor),
                            contentDescription = null,
                        )
                        Spacer(Modifier.width(8.dp))
                        Text(
                            text = localizedString(R.string.pzv5_pay_inside_button_title),
                            color = payInsideColor,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                }
            }
        }
    }
}

/**
 * A 32 by 4dp rounded bar with 8dp above and below. Its content lambda is empty, so it is drawn
 * purely from its shape and colour.
 */
@Composable
fun StationItemDragHandle() = Surface(
    modifier = Modifier
        .padding(vertical = 8.dp)
        .size(width = 32.dp, height = 4.dp),
    shape = MaterialTheme.shapes.extraLarge,
    color = colorResource(R.color.color_bottom_sheet_drag_handle),
) {}

/**
 * Sample input with the title enabled and a station that is online with both payment directions
 * allowed, so every optional row and both buttons in their enabled colours are exercised.
 */
@Composable
fun StationHorizontalItemTitlePreview() {
    MaterialTheme {
        Box(
            modifier = Modifier.background(MaterialTheme.colorScheme.surface),
        ) {
            // copy overrides exactly the fields that the card reads, so the result does not depend
            // on whatever getTestStation returns for them.
            val station = getTestStation().copy(
                storeName = "mist crowbar",
                address = Address("100 SAMPLE AVE", "SEATTLE", "WA", "98121", "US"),
                geoLocation = GeoLocation(47.6193296813965, -122.340888977051),
                mobilePaymentStatus = MobilePaymentStatus(
                    allowInsidePayment = true,
                    allowOutsidePayment = true,
                    showStoreStatusIcon = true,
                    paymentsOffline = false,
                ),
                isOnline = true,
            )
            // The location's coordinates are set by hand and then passed in as the current
            // location, so the distance line has a value to show.
            val office = Location("")
            office.latitude = 47.60547
            office.longitude = -122.33056
            // postValue hands the value to the main thread later. On the first composition,
            // observeAsState may still see null, and the distance line then appears on a later
            // recomposition.
            val stationsForUi =
                MutableLiveData<Location?>().apply { postValue(office) }

            // StationHorizontalItem reads each of these flags.
            val uiConfig = UiStationsConfig(
                showFuelPrices = true,
                fuelFormat = FuelFormat.COMMON,
                isPayInsideEnabled = true,
                showStoreTitle = true,
                showLowestPrice = false,
                showNormalPrice = true,
            )
            // No callbacks are passed, so taps in this sample reach only null handlers and do
            // nothing.
            StationHorizontalItem(
                station = station,
                currentLocation = stationsForUi,
                uiConfig = uiConfig,
            )
        }
    }
}

/**
 * The opposite case: no store name, the title disabled, and the station offline with payments
 * offline.
 */
@Composable
fun StationHorizontalItemPreview() {
    MaterialTheme {
        Box(
            modifier = Modifier.background(MaterialTheme.colorScheme.surface),
        ) {
            // isOnline false hides the price row. showStoreStatusIcon false hides the status row.
            // Both buttons use the disabled colours, because each enabled check starts with
            // isOnline.
            val station = getTestStation().copy(
                storeName = null,
                address = Address("100 SAMPLE AVE", "SEATTLE", "WA", "98121", "US"),
                geoLocation = GeoLocation(47.6193296813965, -122.340888977051),
                mobilePaymentStatus = MobilePaymentStatus(
                    allowInsidePayment = true,
                    allowOutsidePayment = false,
                    showStoreStatusIcon = false,
                    paymentsOffline = true,
                ),
                isOnline = false,
            )
            val office = Location("")
            office.latitude = 47.60547
            office.longitude = -122.33056
            val stationsForUi =
                MutableLiveData<Location?>().apply { postValue(office) }

            // Same settings as the first sample except showStoreTitle, so the only layout
            // difference caused by config is the address moving into the title slot.
            val uiConfig = UiStationsConfig(
                showFuelPrices = true,
                fuelFormat = FuelFormat.COMMON,
                isPayInsideEnabled = true,
                showStoreTitle = false,
                showLowestPrice = false,
                showNormalPrice = true,
            )
            StationHorizontalItem(
                station = station,
                currentLocation = stationsForUi,
                uiConfig = uiConfig,
            )
        }
    }
}
