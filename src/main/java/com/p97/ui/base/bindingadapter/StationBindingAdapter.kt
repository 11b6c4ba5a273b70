/*
 * Binding adapters that fill station views from station, address and location data: distances,
 * brand and payment icons, payment status text, and several address layouts. The three distance
 * adapters share one path: they build a bare Location from the station's coordinates, measure from
 * the user's location in meters, and hand the result to DistanceUtils with different unit labels.
 * The address adapters build their text from street, city, state code and postal code, skipping
 * blank parts. The name-or-address adapters call the address adapters directly. The two
 * payment-status adapters apply the same online rule.
 */
package com.p97.ui.base.bindingadapter

import android.content.Context
import android.location.Location
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.p97.common.Tenant
import com.p97.common.utils.DistanceUtils
import com.p97.i18n.utils.localized
import com.p97.stations.data.network.response.gasstation.Address
import com.p97.stations.data.network.response.gasstation.MobilePaymentStatus
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.ui.base.R
import com.squareup.picasso.Picasso

/**
 * Hides the view when either the station's coordinates or the user's location is missing, so no
 * stale or empty distance is shown; otherwise shows the distance with DistanceUtils' default unit
 * labels.
 */
@BindingAdapter("setStationDistance", "location", requireAll = true)
@JvmName("setStationDistance")
fun setStationDistance(tv: TextView, stationDetails: Station?, location: Location?) {
    if (stationDetails?.geoLocation == null || location == null) {
        tv.visibility = View.GONE
        return
    }

    // Only latitude and longitude are set, which is all distanceTo needs.
    val stationGeoLocation = Location("")
    stationGeoLocation.apply {
        latitude = stationDetails.geoLocation.latitude
        longitude = stationDetails.geoLocation.longitude
    }
    // distanceTo returns meters as a Float, which is the unit DistanceUtils takes.
    val distanceInMeters = location.distanceTo(stationGeoLocation)
    val distance = DistanceUtils.formatDecimalDistanceInMiles(distanceInMeters)
    tv.text = distance
    tv.visibility = View.VISIBLE
}

/**
 * Same flow as setStationDistance, but passes the literal labels "ft" and "mi" to the formatter.
 */
@BindingAdapter("setStationDistance", "location", requireAll = true)
@JvmName("setStationDistanceShort")
fun setStationDistanceShort(tv: TextView, stationDetails: Station?, location: Location?) {
    if (stationDetails?.geoLocation == null || location == null) {
        tv.visibility = View.GONE
        return
    }

    val stationGeoLocation = Location("")
    stationGeoLocation.apply {
        latitude = stationDetails.geoLocation.latitude
        longitude = stationDetails.geoLocation.longitude
    }
    val distanceInMeters = location.distanceTo(stationGeoLocation)
    val distance = DistanceUtils.formatDecimalDistanceInMiles(distanceInMeters, "ft", "mi")
    tv.text = distance
    tv.visibility = View.VISIBLE
}

/**
 * The tenant check wins over everything, including a station photo. Otherwise a non-empty
 * stationImageUrl is loaded remotely, and the brand drawable is used only when there is no URL.
 */
@BindingAdapter("brandImage")
fun setBrandImage(
        view: ImageView,
        station: Station?
) {
    if (Tenant.IRVING_OIL.isCurrentTenant()) {
        view.setImageResource(R.drawable.brand_irving)
        return
    }

    val stationBrand = station?.fuelBrand

    // A fixed set of brand names maps straight to bundled drawables; any other name, or null
    // (turned into ""), goes through the name-based lookup.
    val brandResource = when (stationBrand) {
        "Irving" -> R.drawable.brand_irving
        "Rocket" -> R.drawable.brand_rocket
        "76" -> R.drawable.brand_76
        "CFN" -> R.drawable.brand_cfn
        "PacPride" -> R.drawable.brand_pacpride
        "Phillips 66" -> R.drawable.brand_phillips_66
        "Conoco" -> R.drawable.brand_conoco
        else -> getBrandIconResourceID(view.context, stationBrand.orEmpty())
    }

    if (!station?.stationImageUrl.isNullOrEmpty()) {
        // The brand_unknown placeholder shows while the remote image loads.
        Picasso.get()
                .load(station.stationImageUrl)
                .placeholder(R.drawable.brand_unknown)
                .into(view)
    } else {
        view.setImageResource(brandResource)
    }
}

/**
 * Finds a drawable named "brand_" plus the normalized brand name. For example, "Ab & Cd-Ef"
 * becomes "ab & cd-ef", then "ab and cd-ef", then "ab and cd_ef", then "ab_and_cd_ef", so it looks
 * up brand_ab_and_cd_ef. An empty name or an unmatched name returns brand_unknown.
 */
fun getBrandIconResourceID(context: Context, brandName: String): Int {
    if (TextUtils.isEmpty(brandName)) {
        return R.drawable.brand_unknown
    }

    var newName = brandName.lowercase()
    newName = newName.replace("&", "and").replace("-", "_").replace(" ", "_")
    // getIdentifier returns 0 when no resource has that name, which the check below relies on.
    val resourceID = context.resources.getIdentifier("brand_$newName", "drawable", context.packageName)

    return if (resourceID != 0) {
        resourceID
    } else R.drawable.brand_unknown
}

/**
 * Two-line form "street, city" then "state, postal" (S, C, ST, P stand for the parts). Both
 * present gives "S, C\nST, P"; only postal gives "S, C\nP"; neither gives "S, C" with no newline.
 * A null address gives an empty string.
 */
@BindingAdapter("addressFullHome")
fun addressFullHome(
        textView: TextView,
        address: Address?
) {
    var addressFullWithNewLine = ""
    if (address != null) {
        addressFullWithNewLine += address.streetAddress.orEmpty().trim() + ", " + address.city
        var addressStateCodePostalCode = ""

        // The newline is added only when the second line will have text, so there is never a
        // trailing blank line.
        if (
            (!address.stateCode.isNullOrBlank())
            || (!address.postalCode.isNullOrBlank())
        ) {
            addressFullWithNewLine += "\n"

            if (!address.stateCode.isNullOrBlank()) {
                addressStateCodePostalCode = address.stateCode
            }

            if (!address.postalCode.isNullOrBlank()) {
                // The ", " is added only when the state code was already appended.
                addressStateCodePostalCode = buildString {
                    if (addressStateCodePostalCode.isNotBlank()) {
                        append(addressStateCodePostalCode)
                    }
                    val postalCode = address.postalCode
                    if (postalCode != null) {
                        if (isNotBlank()) append(", ")
                        append(postalCode)
                    }
                }
            }

            addressFullWithNewLine += addressStateCodePostalCode
        }
    }
    textView.text = addressFullWithNewLine
}

/**
 * Same text as addressFullHome, set as the collapsing toolbar's title instead of a TextView's
 * text.
 */
@BindingAdapter("addressFullHome")
fun addressFullHomeTitle(
    toolbarLayout: CollapsingToolbarLayout,
    address: Address?
) {
    var addressFullWithNewLine = ""
    if (address != null) {
        addressFullWithNewLine += address.streetAddress.orEmpty().trim() + ", " + address.city
        var addressStateCodePostalCode = ""

        if (
            (!address.stateCode.isNullOrBlank())
            || (!address.postalCode.isNullOrBlank())
        ) {
            addressFullWithNewLine += "\n"

            if (!address.stateCode.isNullOrBlank()) {
                addressStateCodePostalCode = address.stateCode
            }

            if (!address.postalCode.isNullOrBlank()) {
                addressStateCodePostalCode = buildString {
                    if (addressStateCodePostalCode.isNotBlank()) {
                        append(addressStateCodePostalCode)
                    }
                    val postalCode = address.postalCode
                    if (postalCode != null) {
                        if (isNotBlank()) append(", ")
                        append(postalCode)
                    }
                }
            }

            addressFullWithNewLine += addressStateCodePostalCode
        }
    }
    toolbarLayout.title = addressFullWithNewLine
}

/**
 * Shows the station name when showStationName is true, or the two-line addressFullHome text
 * otherwise. All three attributes must be bound.
 */
@BindingAdapter("stationName", "stationAddress", "showStationName", requireAll = true)
fun storeNameOrAddress(
        textView: TextView,
    stationName: String,
    address: Address?,
        showStationName: Boolean
) {
    if (showStationName) {
        textView.text = stationName
    } else {
        addressFullHome(textView, address)
    }
}

@BindingAdapter("stationName", "stationAddress", "showStationName", requireAll = true)
fun storeNameOrAddressTitle(
    toolbarLayout: CollapsingToolbarLayout,
    stationName: String,
    address: Address?,
    showStationName: Boolean
) {
    if (showStationName) {
        toolbarLayout.title = stationName
    } else {
        addressFullHomeTitle(toolbarLayout, address)
    }
}

/**
 * Online icon only when the station exists, is online, payments are not flagged offline, and
 * inside or outside payment is allowed. Any failed condition, including a null station, gives the
 * offline icon.
 */
@BindingAdapter("mobilePaymentStatusIcon")
fun mobilePaymentStatusIcon(
        view: ImageView,
        station: Station?
) {
    view.setImageResource(
            if (station != null && station.isOnline
                    && !station.mobilePaymentStatus.paymentsOffline
                    && (station.mobilePaymentStatus.allowInsidePayment || station.mobilePaymentStatus.allowOutsidePayment)) {
                R.drawable.ic_mobile_pay_online
            } else {
                R.drawable.ic_mobile_pay_offline
            })
}

@BindingAdapter("mobilePaymentStatus")
fun mobilePaymentStatus(
    view: TextView,
    station: Station?
) {
    // Same rule as mobilePaymentStatusIcon, so the icon and the text always agree. The label is
    // localized and the text is colored green or red.
    if (station != null && station.isOnline
        && !station.mobilePaymentStatus.paymentsOffline
        && (station.mobilePaymentStatus.allowInsidePayment || station.mobilePaymentStatus.allowOutsidePayment)) {
        view.text = localized(R.string.pzv5_station_details_mobile_pay_online)
        view.setTextColor(view.context.getColor(R.color.color_green))
    } else {
        view.text = localized(R.string.pzv5_station_details_mobile_pay_offline)
        view.setTextColor(view.context.getColor(R.color.color_red))
    }
}

@BindingAdapter("orderStatus")
fun orderStatus(
        view: View,
        status: MobilePaymentStatus?
) {
    // A null status hides the view.
    view.visibility = if (status != null && status.isOrderAvailable)
        View.VISIBLE
    else
        View.GONE
}

@BindingAdapter("scanAndGoStatus")
fun scanStatus(
        view: View,
        status: MobilePaymentStatus?
) {
    view.visibility = if (status != null && status.isScanAndGoAvailable)
        View.VISIBLE
    else
        View.GONE
}

/**
 * Like setStationDistance, but the feet and miles labels come from localized strings rather than
 * literals.
 */
@BindingAdapter("setCommonStationDistance", "location", requireAll = true)
fun setCommonStationDistance(tv: TextView, stationDetails: Station?, location: Location?) {
    if (stationDetails?.geoLocation == null || location == null) {
        tv.visibility = View.GONE
        return
    }

    val stationGeoLocation = Location("")
    stationGeoLocation.apply {
        latitude = stationDetails.geoLocation.latitude
        longitude = stationDetails.geoLocation.longitude
    }
    val distanceInMeters = location.distanceTo(stationGeoLocation)
    val distance =
        DistanceUtils.formatDecimalDistanceInMiles(
            distanceInMeters,
            localized(R.string.pzv5_station_distance_feet_short),
            localized(R.string.pzv5_station_distance_miles_short)
        )
    tv.text = distance
    tv.visibility = View.VISIBLE
}

@BindingAdapter("addressFull")
fun addressFull(
    textView: TextView,
    address: Address?
) {
    // Street on its own line, then "city, state, postal" with blank parts and their commas left
    // out, giving "S\nC, ST, P".
    val addressFull = if (address != null) {
        buildString {
            appendLine(address.streetAddress.orEmpty().trim())
            append(address.city)

            if (!address.stateCode.isNullOrBlank()) {
                append(", ")
                append(address.stateCode)
            }

            if (!address.postalCode.isNullOrBlank()) {
                append(", ")
                append(address.postalCode)
            }

        }
    } else ""

    textView.text = addressFull
}

@BindingAdapter("addressLine1")
fun addressLine1(
    textView: TextView,
    address: Address?
) {
    // A null address or null street gives empty text; the street is trimmed.
    textView.text = address?.streetAddress?.trim() ?: ""
}

@BindingAdapter("addressLine2")
fun addressLine2(
    textView: TextView,
    address: Address?
) {
    val addressFull = buildString {
        if (address != null) {
            append(address.city)

            if (!address.stateCode.isNullOrBlank()) {
                append(", ")
                append(address.stateCode)
            }

            if (!address.postalCode.isNullOrBlank()) {
                append(", ")
                append(address.postalCode)
            }
        }
    }
    // Trimming strips the outer whitespace.
    textView.text = addressFull.trim()
}

@BindingAdapter("storeName")
fun storeName(
    textView: TextView,
    storeName: String?
) {
    textView.text = storeName.orEmpty()
}
