package com.p97.stations

import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct
import org.koin.core.component.KoinComponent

/**
 * Configuration class for the Stations feature.
 *
 * This data class encapsulates various configuration options and settings
 * related to the Stations feature.
 *
 * @param googleMapApiKey The API key for Google Maps integration.
 *
 * @param DEFAULT_FILTER An array of default filters applied to gas stations.
 *
 * @param nearestLocationBias An optional flag for biasing results towards the
 * nearest location (default: false).
 *
 * @param filtersFuelBrands An array of preselected fuel brand identifiers to be
 * used for filtering gas stations by brand. Use an empty array if no fuel brands
 * should be preselected.
 *
 * @param isFiltersLoadingFromServerSupported A boolean indicating whether the
 * application supports loading filters from the server.
 *
 * @param isFeatureEnableCallButton A boolean controlling the visibility of the
 * "Call Button" feature. Set to true to enable it, or false to disable it.
 *
 * @param isFeatureHoursOfOperationEnabled A boolean controlling the display of
 * gas station operating hours. Set to true to enable this feature, or false
 * to disable it.
 *
 * @param isFuelGradesEnabled A boolean to enable/disable fuel grades.
 *
 * @param isFuelPricesEnabled A boolean to enable/disable the display of fuel
 * prices.
 *
 * @param isFuelBrandFiltersCheckedByDefault A boolean indicating whether fuel
 * brand filters should be checked by default (default: true).
 *
 * @param gasFuelCustomFilter Custom filters specific to gasoline types.
 *
 * @param isPayInsideEnabled A boolean indicating whether the "Pay Inside" feature is
 * enabled.
 */
data class StationsConfig(
    val googleMapApiKey: String,
    val DEFAULT_FILTER: Array<String>? = arrayOf("Mobile Payment", "Truck Stop"),
    val nearestLocationBias: Boolean? = false,
    val filtersFuelBrands: Array<String> = emptyArray(),
    val isFiltersLoadingFromServerSupported: Boolean = false,
    val isFeatureEnableCallButton: Boolean = true,
    val isFeatureHoursOfOperationEnabled: Boolean = false,
    val isFuelGradesEnabled: Boolean = false,
    val isFuelPricesEnabled: Boolean = true,
    val isExpandedFuelsEnabled: Boolean = true,
    val isFuelBrandFiltersCheckedByDefault: Boolean = true,
    val isGasFuelSupported: Boolean = true,
    val gasFuelCustomFilter: Array<FuelProduct.ProductKey>? = null,
    val isRenewableDieselSupported: Boolean = false,
    val isP66GeofenceFlow: Boolean = false,
    val useCustomFuelProducts: Array<FuelProduct>? = null,
    val filterFuelProductByProductCode: Boolean = false,
    val showLowestPrice: Boolean = false,
    val isPayInsideEnabled: Boolean = true,
) : KoinComponent {

    // Only the API key, the default filter contents and the location bias take part in equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StationsConfig) return false

        if (googleMapApiKey != other.googleMapApiKey) return false
        // Two null filters match, but null never matches a non-null filter, even an empty one.
        if (DEFAULT_FILTER != null) {
            if (other.DEFAULT_FILTER == null) return false
            // Arrays compare by reference with !=, so contentEquals is needed for two separately
            // built filter arrays with the same strings in the same order to count as equal.
            if (!DEFAULT_FILTER.contentEquals(other.DEFAULT_FILTER)) return false
        } else if (other.DEFAULT_FILTER != null) return false
        // Flags and fuel options after this field are never compared, so configs differing only in
        // those are equal.
        if (nearestLocationBias != other.nearestLocationBias) return false

        return true
    }

    /**
     * Must use exactly the fields compared in equals; hashing any other property would break
     * hash-based lookups for equal configs.
     */
    override fun hashCode(): Int {
        var result = googleMapApiKey.hashCode()
        // Hashes array contents rather than identity, so configs built from separate but equal
        // arrays land in the same bucket; a null filter adds 0.
        result = 31 * result + (DEFAULT_FILTER?.contentHashCode() ?: 0)
        result = 31 * result + (nearestLocationBias?.hashCode() ?: 0)
        return result
    }
}
