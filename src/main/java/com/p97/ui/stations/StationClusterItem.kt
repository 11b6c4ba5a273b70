/*
 * Adapts a Station to the map clustering library's ClusterItem and derives the strings and flags a
 * marker renderer displays. The price getters are recomputed from the station on each read. They
 * return null when showFuelPrices is false or the needed product data is missing.
 */
package com.p97.ui.stations

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import com.p97.common.utils.formatPriceWithSuperScript
import com.p97.stations.data.network.response.gasstation.Station

class StationClusterItem(
    val station: Station,
    val isSelected: Boolean,
    private val showFuelPrices: Boolean = true
) : ClusterItem {
    override fun getPosition() = LatLng(station.geoLocation.latitude, station.geoLocation.longitude)
    override fun getTitle() = station.storeName

    override fun getSnippet(): String? = station.tenantId
    override fun getZIndex(): Float? = null
    val id: String
        get() = station.storeId
    val isFavorite: Boolean
        get() = station.isFavorite

    /**
     * Both the price and its currency code come from the station's filterProduct.
     */
    val fuelPrice: String?
        get() = station.takeIf { showFuelPrices }
            ?.filterProduct
            ?.creditPrice
            ?.let {
                formatPriceWithSuperScript(
                    it,
                    station.filterProduct?.currencyCode
                )
            }

    /**
     * A product without creditPrice counts as 0, so it is picked over any positive price and then
     * formatted as 0.
     */
    val lowestFuelPrice: String?
        get() = station.takeIf { showFuelPrices }
            ?.fuelService?.fuelProducts
            ?.minByOrNull { it.creditPrice ?: 0f }
            ?.let { fuelProduct ->
                formatPriceWithSuperScript(fuelProduct.creditPrice ?: 0f, fuelProduct.currencyCode)
            }

    val normalFuelPrice: String?
        get() = station.takeIf { showFuelPrices }
            ?.fuelService?.fuelProducts
            ?.filter {
                // If no product has this code, minByOrNull yields null and the getter returns
                // null.
                it.productCode == "325"
            }
            ?.minByOrNull { it.creditPrice ?: 0f }
            ?.let { fuelProduct ->
                formatPriceWithSuperScript(fuelProduct.creditPrice ?: 0f, fuelProduct.currencyCode)
            }
    /**
     * Example: an online station with payments not offline, inside payment false and outside
     * payment true gives true. Marking payments offline makes it false whatever the allow flags
     * are.
     */
    val isMobilePaymentAvailable
        get() = station.isOnline && !station.mobilePaymentStatus.paymentsOffline &&
                (station.mobilePaymentStatus.allowInsidePayment || station.mobilePaymentStatus.allowOutsidePayment)

    fun showStoreStatusIcon() = station.mobilePaymentStatus.showStoreStatusIcon
}
