/*
 * Renders one gas station as a clickable list card and supplies the text helpers and sample data
 * the card uses. The card reads display switches from UiStationsConfig and observes a LiveData
 * location, so it recomposes whenever a new location is posted. Address text comes from
 * addressFullHome. The distance label comes from getDistance and appears only once a location is
 * known. Two previews feed the card a fixed sample station and location so it can be rendered
 * without a backend or GPS.
 */
package com.p97.ui.stations.compose

import android.content.res.AssetManager
import android.location.Location
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.common.utils.DistanceUtils
import com.p97.stations.data.network.response.gasstation.Address
import com.p97.stations.data.network.response.gasstation.FuelService
import com.p97.stations.data.network.response.gasstation.GeoLocation
import com.p97.stations.data.network.response.gasstation.MobilePaymentStatus
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct
import com.p97.stations.getFuelPrice
import com.p97.stations.getFuelPriceName
import com.p97.ui.base.compose.localizedString
import com.p97.ui.stations.R
import com.p97.ui.stations.UiStationsConfig
import java.io.IOException

/**
 * Both callbacks are optional, and a null callback makes the click do nothing. onItemClick fires
 * for a tap anywhere on the card, and onButtonClick fires only for the round button in the
 * distance column.
 */
@Composable
fun StationItem(
    station: Station,
    currentLocation: LiveData<Location?>,
    uiConfig: UiStationsConfig,
    onItemClick: ((Station) -> Unit)? = null,
    onButtonClick: ((Station) -> Unit)? = null) {
    // Stays null until the LiveData holds a location, and each later location change recomposes
    // the card with a new distance.
    val location by currentLocation.observeAsState()
    val isDetails = uiConfig.showStoreTitle
    val showFuelPrices = uiConfig.showFuelPrices
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = { onItemClick?.invoke(station) })
            .background(color = MaterialTheme.colorScheme.surfaceContainerHigh)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            Column(modifier = Modifier) {
                BrandImage(
                    station = station,
                    modifier = Modifier.size(56.dp)
                )
            }

            // Weight 1 gives the text column all width left between the 56dp image and the
            // distance column, so long text is ellipsized instead of pushing the distance off
            // screen.
            Column(
                modifier = Modifier
                    .weight(1F)
                    .padding(horizontal = 16.dp)) {
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {

                    // In store-title mode the first line is the store name, or "n/a" when it is
                    // null. Otherwise the address takes this slot.
                    Text(
                        text = if (isDetails) station.storeName ?: "n/a" else addressFullHome(station.address),
                        color = MaterialTheme.colorScheme.onSurface,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                }
                // The address gets its own second line only in store-title mode, because otherwise
                // it is already the first line and would appear twice.
                if(isDetails) {
                    Text(
                        text = addressFullHome(station.address),
                        modifier = Modifier.fillMaxWidth(),
                        color = colorResource(R.color.color_text_secondary),
                        style = MaterialTheme.typography.bodyMedium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
                Row(modifier = Modifier.fillMaxWidth()) {
                    // This is true when the composable runs inside the preview or inspection
                    // tooling, where fixed strings replace the real price lookup.
                    val printPreview = LocalInspectionMode.current

                    val fuelPricePreview = "$1.11⁰"
                    val fuelPriceNamePreview = "Regular"

                    // The second argument is "325" when showNormalPrice is set and an empty string
                    // otherwise. The same three arguments go to getFuelPriceName below so the
                    // price and its label agree.
                    val fuelPrice = if(printPreview.not()) station.getFuelPrice(
                        uiConfig.fuelFormat,
                        if(uiConfig.showNormalPrice) "325" else "",
                        uiConfig.showLowestPrice
                    )  else fuelPricePreview

                    val fuelPriceName = if(printPreview.not())  station.getFuelPriceName(
                        uiConfig.fuelFormat,
                        if(uiConfig.showNormalPrice) "325" else "",
                        uiConfig.showLowestPrice
                    ) else fuelPriceNamePreview

                    // Previews always show the price row. At runtime, all three conditions must
                    // hold: prices are enabled, the price is non-blank and the station is online.
                    // For example, with prices enabled and an online station, an empty price
                    // string still hides the row.
                    if(printPreview or (showFuelPrices && fuelPrice.isNotBlank() && station.isOnline)) {
                        Row(modifier = Modifier) {
                            Text(
                                text = fuelPrice,
                                color = colorResource(R.color.color_text_secondary),
                                fontWeight = FontWeight.SemiBold,
                                style = MaterialTheme.typography.bodyMedium
                            )
                            Text(
                                text = "/$fuelPriceName",
                                color = colorResource(R.color.color_text_secondary),
                                style = MaterialTheme.typography.bodyMedium
                            )
                        }
                    }
                }

                if (station.mobilePaymentStatus.showStoreStatusIcon) {
                    Row(modifier = Modifier) {
                        // Mobile pay counts as online only if the station is online, payments are
                        // not flagged offline, and inside or outside payment is allowed. For
                        // example, an online station that allows only outside payment counts as
                        // online, while the same station with paymentsOffline set does not.
                        val isMobilePayOnline = station.isOnline &&
                                station.mobilePaymentStatus.paymentsOffline.not() &&
                                (station.mobilePaymentStatus.allowInsidePayment ||
                                        station.mobilePaymentStatus.allowOutsidePayment)
                        Image(
                            painter = painterResource(
                                if(isMobilePayOnline)
                                R.drawable.ic_mobile_pay_online
                                else R.drawable.ic_mobile_pay_offline
                            ),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp)
                        )
                        Text(
                            text = localizedString(if(isMobilePayOnline)
                                R.string.pzv5_mobile_pay_online else R.string.pzv5_mobile_pay_offline),
                            color = colorResource(R.color.color_text_secondary),
                            modifier = Modifier.padding(start = 4.dp),
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
            }
            // Without a known location, the whole right-hand column, including the button, is left
            // out.
            location?.let { currentLocation ->
                Column(horizontalAlignment = Alignment.End) {
                    OutlinedButton(
                        onClick = { onButtonClick?.invoke(station) },
                        modifier = Modifier.size(36.dp),
                        shape = CircleShape,
                        border = BorderStroke(width = 1.dp, color = colorResource(id = R.color.color_outlined_button_stroke)),
                        contentPadding = PaddingValues(0.dp),
                        content = {}
                    )
                    // The distance is recomputed from the current location on every recomposition.
                    Text( getDistance(station, currentLocation)
                        , color = MaterialTheme.colorScheme.onSurface
                        , modifier = Modifier.padding(top = 4.dp)
                        , style = MaterialTheme.typography.labelSmall)
                }
            }
        }
        Spacer(modifier = Modifier.fillMaxWidth())
    }
}

/**
 * Shows the card under a left-to-right and a right-to-left locale so mirrored layout can be
 * checked. It uses the default config.
 */
@Preview(name = "ltr", locale = "en")
@Preview(name = "rtl", locale = "iw")
@Composable
fun StationItemTitlePreview() {
    MaterialTheme {
         StationItem(station = getTestStation()
            , currentLocation = remember { MutableLiveData<Location?>(getTestLocation()) }
            , uiConfig = UiStationsConfig()
            , onItemClick = {}, onButtonClick = {})
    }
}

/**
 * This is the same as the previous preview, but with showStoreTitle off, so the address becomes
 * the title line.
 */
@Preview(name = "ltr", locale = "en")
@Preview(name = "rtl", locale = "iw")
@Composable
fun StationItemPreview() {
    MaterialTheme {
        StationItem(station = getTestStation()
            , currentLocation = remember { MutableLiveData<Location?>(getTestLocation()) }
            , uiConfig = UiStationsConfig(showStoreTitle = false)
            , onItemClick = {}, onButtonClick = {})
    }
}

/**
 * This is a fixed location for previews only.
 */
fun getTestLocation() = Location("").apply {
    latitude = 52.229770
    longitude = 21.011780
}

/**
 * This sample station has no fuel products, is online, and shows the payment status icon with
 * inside payment allowed, so the preview shows the online mobile-pay state.
 */
fun getTestStation() = Station(fuelService = FuelService(emptyArray<FuelProduct>())
    , storeId = "570293"
    , storeName = "Test store name very long"
    , fuelBrand = "PacPride"
    , address = Address("12 Sample Street", "Sampleton", "la ", "15-567", "PL")
    , geoLocation = GeoLocation()
    , mobilePaymentStatus = MobilePaymentStatus(showStoreStatusIcon = true, allowInsidePayment = true)
    , isOnline = true
    , filterProduct = null
    , customProperties = emptyList()
    , partnerStoreInfo = null
)

/**
 * Reads the whole asset as one string, and use closes the reader even if reading throws. An
 * IOException, for example for a missing file, propagates to the caller.
 */
@Throws(IOException::class)
fun AssetManager.readAssetsFile(fileName: String): String =
    open(fileName).bufferedReader().use { it.readText() }

/**
 * Builds "street, city" and then appends the state code and postal code only when they are
 * non-blank. Worked example: street " 1 Main St ", city "Town", blank state code and postal code
 * "123" give "1 Main St, Town, 123". A null address yields an empty string.
 */
fun addressFullHome(address: Address?): String {
    if (address != null) {
        // The trim predicate removes leading and trailing characters at or below a space, which
        // covers control characters as well as blanks.
        var result = address.streetAddress.toString().trim { it <= ' ' } + ", " + address.city
        if (!address.stateCode.isNullOrBlank()) {
            result += ", " + address.stateCode
        }
        if (!address.postalCode.isNullOrBlank()) {
            return result + ", " + address.postalCode
        }
        return result
    }
    return ""
}

/**
 * Wraps the station's coordinates in a Location so Location.distanceTo can measure the distance
 * from the user's location. distanceTo returns metres as a float, and that value is passed to the
 * miles formatter.
 */
fun getDistance(stationDetails: Station, location: Location): String {
    val stationLocation = Location("").apply {
        latitude = stationDetails.geoLocation.latitude
        longitude = stationDetails.geoLocation.longitude
    }
    return DistanceUtils.formatDecimalDistanceInMiles(location.distanceTo(stationLocation))
}
