/*
 * Data-binding adapters that turn a nullable Station, and in places a Location, PartnerStoreInfo
 * or auth StateData, into view visibility, text and child views for station screens. The binding
 * framework calls each static adapter whenever a bound attribute changes, and no adapter depends
 * on another's call order. Price adapters pick a FuelProduct from the station's fuel products and
 * render it with formatPriceWithSuperScript, printing a missing credit price as zero. Hours
 * adapters clear their container and rebuild one row or chip per entry from OperationTimeConverter
 * for today's day of week. Some adapters return early on missing input, leaving the view showing
 * whatever an earlier binding set.
 */
package com.p97.ui.stations.bindingadapters

import android.location.Location
import android.view.LayoutInflater
import android.view.View
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.maps.android.SphericalUtil
import com.p97.common.StateData
import com.p97.common.utils.formatDecimalDistanceInMiles
import com.p97.common.utils.formatPriceWithSuperScript
import com.p97.stations.data.network.response.gasstation.PartnerStoreInfo
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct
import com.p97.stations.data.repository.OperationTimeConverter
import com.p97.ui.stations.R
import java.util.Calendar

object StationBindingAdapters {
    @BindingAdapter("payAtPumpButton")
    @JvmStatic
    fun payAtPumpButton(view: View, stationDetails: Station?) {
        // With outside payment allowed the button shows; otherwise it becomes GONE and gives up
        // its layout space.
        if (stationDetails != null && stationDetails.mobilePaymentStatus.allowOutsidePayment) {
            view.isVisible = true
        } else {
            view.isGone = true
        }
    }

    @BindingAdapter("payInsideButton", "isPayInsideEnabled")
    @JvmStatic
    fun payInsideButton(view: View, stationDetails: Station?, isPayInsideEnabled: Boolean) {
        if (isPayInsideEnabled && stationDetails != null && stationDetails.mobilePaymentStatus.allowInsidePayment) {
            view.isVisible = true
        } else {
            // Unlike payAtPumpButton, this uses INVISIBLE, so the hidden button still keeps its
            // space in the layout.
            view.isInvisible = true
        }
    }

    @BindingAdapter("storePrice")
    @JvmStatic
    fun storePrice(view: TextView, stationDetails: Station?) {
        // The label falls back from the product name, to its key's localized string for the
        // product code, to the UNKNOWN key's translated name.
        val selectedProduct = stationDetails?.filterProduct
        if (selectedProduct == null) {
            view.isGone = true
            // Clearing the text means no stale price remains if a later binding shows the view
            // again.
            view.text = ""
        } else {
            view.isVisible = true
            val fuelProductKey: String =
                selectedProduct.name ?: selectedProduct.key?.localizedFullString(selectedProduct.productCode) ?: FuelProduct.ProductKey.UNKNOWN.translatedName()
            view.text = fuelProductKey + " " + formatPriceWithSuperScript(selectedProduct.creditPrice ?: 0f, selectedProduct.currencyCode)
        }
    }

    @BindingAdapter("lowestStorePrice")
    @JvmStatic
    fun lowestStorePrice(view: TextView, stationDetails: Station?) {
        val products = stationDetails?.fuelService?.fuelProducts
        // A null or empty list returns without touching the view, so earlier text and visibility
        // stay.
        if (products == null || products.isEmpty()) {
            return
        }
        // A product with no credit price is passed over whenever a priced product exists. The
        // strict ">" keeps the earlier product on ties. For example, prices 3.49, null and 3.19
        // select the 3.19 product.
        val cheapestProduct = products.fold(null as FuelProduct?) { currentCheapestProduct, productToCompare ->
            val currentPrice = currentCheapestProduct?.creditPrice
            val comparePrice = productToCompare.creditPrice
            if (currentCheapestProduct == null || (comparePrice != null && (currentPrice == null || currentPrice > comparePrice))) {
                productToCompare
            } else {
                currentCheapestProduct
            }
        }
        if (cheapestProduct == null) {
            view.isGone = true
        } else {
            view.text = "${cheapestProduct.name ?: cheapestProduct.key?.localizedFullString(cheapestProduct.productCode)} " +
                    formatPriceWithSuperScript(cheapestProduct.creditPrice ?: 0f, cheapestProduct.currencyCode)
            view.isVisible = true
        }
    }

    /**
     * With requireAll, the adapter runs only when both attributes are set in the layout.
     */
    @BindingAdapter("store", "fuelProductCode", requireAll = true)
    @JvmStatic
    fun storePriceByProductCode(view: TextView, stationDetails: Station?, productCode: String) {
        val fuelProducts = stationDetails?.fuelService?.fuelProducts
        // Only a product with this code and a price above zero matches. For example, entries for
        // the same code priced 0 and 3.29 display 3.29, and null or zero prices are skipped.
        val fuelProduct = fuelProducts?.firstOrNull { producty ->
            val creditPrice = producty.creditPrice
            producty.productCode == productCode && creditPrice != null && creditPrice > 0f
        }
        if (fuelProduct == null) {
            view.isGone = true
            view.text = ""
        } else {
            view.isVisible = true
            view.text = formatPriceWithSuperScript(fuelProduct.creditPrice ?: 0f, fuelProduct.currencyCode)
        }
    }

    @BindingAdapter("setStationPrice")
    @JvmStatic
    fun setStationPrice(tv: TextView, stationDetails: Station?) {
        val fuelProducts = stationDetails?.fuelService?.fuelProducts
        // INVISIBLE rather than GONE, so a missing price keeps the text's space.
        if (fuelProducts.isNullOrEmpty()) {
            tv.isInvisible = true
            return
        }
        // The first listed product is priced, the same one getFavoriteFuel returns.
        val fuelProduct = fuelProducts[0]
        tv.text = formatPriceWithSuperScript(fuelProduct.creditPrice ?: 0f, fuelProduct.currencyCode)
        tv.isVisible = true
    }

    @BindingAdapter("currentLocation", "station", requireAll = true)
    @JvmStatic
    fun distanceBetween(view: TextView, currentLocation: Location?, station: Station?) {
        // A missing station or location returns early and keeps the previous distance text.
        if (station == null || currentLocation == null) {
            return
        }
        val end = LatLng(station.geoLocation.latitude, station.geoLocation.longitude)

        val start = LatLng(currentLocation.latitude, currentLocation.longitude)

        // The result is the great-circle distance in meters, and it does not depend on argument
        // order. formatDecimalDistanceInMiles then turns it into display text.
        val distanceMeters = SphericalUtil.computeDistanceBetween(end, start)
        view.text = distanceMeters.formatDecimalDistanceInMiles()
    }

    @BindingAdapter("favoriteFuel")
    @JvmStatic
    fun favoriteFuel(view: TextView, station: Station?) {
        // The text is set only when the favorite product has a key. Otherwise the previous text is
        // kept.
        getFavoriteFuel(station)?.key?.let {
            view.text = it.translatedName()
        }
    }

    @BindingAdapter("favoriteFuelPrice")
    @JvmStatic
    fun favoriteFuelPrice(view: TextView, station: Station?) {
        getFavoriteFuel(station)?.let {
            // A null price leaves the text unchanged. The null check runs before the !! read.
            if (it.creditPrice != null) {
                view.text = formatPriceWithSuperScript(it.creditPrice!!, it.currencyCode)
            }

        }
    }

    @BindingAdapter("stationsItemScanAndGoStatus")
    @JvmStatic
    fun stationsItemScanAndGoStatus(view: View, info: PartnerStoreInfo?) {
        // A null info, a null Skip or a disabled Skip all lead to GONE.
        if (info?.Skip?.isEnabled == true) {
            view.isVisible = true
        } else {
            view.isGone = true
        }
    }

    @BindingAdapter("hideIfNoFavoriteFuel")
    @JvmStatic
    fun hideIfNoFavoriteFuel(view: View, station: Station?) {
        view.isGone = getFavoriteFuel(station) == null
    }

    @BindingAdapter("hideIfNoFuelService")
    @JvmStatic
    fun hideIfNoFuelService(view: View, station: Station?) {
        // The comparison with false treats a null station, service or list as having no fuel
        // service. Only a non-empty list shows the view.
        val hasFuelService = station?.fuelService?.fuelProducts?.isEmpty() == false
        view.isGone = !hasFuelService
    }

    @BindingAdapter("hideIfNoServices")
    @JvmStatic
    fun hideIfNoServices(view: View, station: Station?) {
        val hasServices = station?.services?.isEmpty() == false
        view.isGone = !hasServices
    }

    @BindingAdapter("hideIfNoHours")
    @JvmStatic
    fun hideIfNoHours(view: View, station: Station?) {
        // The view is hidden when hoursOfOperation is null or when isAllFieldsNull returns true.
        view.isGone = station?.hoursOfOperation?.isAllFieldsNull() != false
    }

    @BindingAdapter("disableIfNoPhone")
    @JvmStatic
    fun disableIfNoPhone(view: View, station: Station?) {
        // A null or empty phone only disables the view and leaves it visible.
        view.isEnabled = !(station?.phone.isNullOrEmpty())
    }

    /**
     * The first product in the list counts as the favorite. No sorting or selection happens here.
     */
    private fun getFavoriteFuel(station: Station?): FuelProduct? {
        return station?.fuelService?.fuelProducts?.firstOrNull()
    }

    @BindingAdapter("tablehours")
    @JvmStatic
    fun tableHours(view: TableLayout, station: Station?) {
        // Children are removed first so repeated bindings don't pile up rows. With null hours, the
        // table stays empty.
        view.removeAllViews()
        if (station?.hoursOfOperation != null) {
            // Calendar's DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7) and is taken at the
            // current time in the default time zone.
            val now = Calendar.getInstance()
            val hours: Array<OperationTimeConverter.HourOfOperation?> =
                OperationTimeConverter(station.hoursOfOperation).getHoursOfOperation(
                    now[Calendar.DAY_OF_WEEK]
                )
            for (hour in hours) {
                val tableRow =
                    LayoutInflater.from(view.context).inflate(R.layout.tablerow_hours_of_operation, null) as TableRow
                val tvDay = tableRow.findViewById<TextView>(R.id.textview_day)
                val tvHour = tableRow.findViewById<TextView>(R.id.textview_hour)
                // The !! throws if the converter's array holds a null entry.
                tvDay.text = hour!!.dayName
                tvHour.text = hour.hourString
                view.addView(tableRow)
            }
        }
    }

    @BindingAdapter("hours")
    @JvmStatic
    fun hours(view: ChipGroup, station: Station?) {
        // As with tableHours, clearing first stops a rebind from adding duplicate chips.
        view.removeAllViews()
        if (station?.hoursOfOperation != null) {
            val now = Calendar.getInstance()
            val hours: Array<OperationTimeConverter.HourOfOperation?> =
                OperationTimeConverter(station.hoursOfOperation).getHoursOfOperation(
                    now[Calendar.DAY_OF_WEEK]
                )
            for (hour in hours) {
                val chip = Chip(view.context)
                // Each chip reads as the day name, " : ", then the hour string.
                chip.text = hour!!.dayName + " : " + hour.hourString
                view.addView(chip)
            }
        }
    }

    @BindingAdapter("todayHours")
    @JvmStatic
    fun todayHours(view: TextView, station: Station?) {
        // Null hours leave the text as it was.
        if (station?.hoursOfOperation != null) {
            view.text = OperationTimeConverter(station.hoursOfOperation).getTodayHours()
        }
    }

    @BindingAdapter("authState", "isFavorite", requireAll = true)
    @JvmStatic
    fun favoriteVisibility(view: View, stateData: StateData<Boolean>?, isFavorite: Boolean) {
        // The view shows only when the auth state's data is true and the station is a favorite. A
        // null stateData or null data sets it to GONE.
        view.isVisible = stateData?.data == true && isFavorite
    }
}
