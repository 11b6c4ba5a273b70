/*
 * Describes one fuel grade at a station as parsed by a Moshi-generated adapter and carried between
 * Android components as a Parcelable. Its ProductKey enum maps the JSON grade letters to constants
 * and turns each constant into a display label. localizedFullString looks up string keys with
 * English fallbacks and, for the natural gas key, picks the label from the product code, while
 * translatedName reads resource IDs only and ignores the code.
 */
package com.p97.stations.data.network.response.gasstation.fuelservice

import android.os.Parcelable
import com.p97.i18n.utils.localized
import com.p97.stations.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class FuelProduct(

    var key: ProductKey? = ProductKey.UNKNOWN,
    val gradeType: String? = null,
    val name: String? = null,
    val cashPrice: Float? = null,

    @Json(name = "standardProductCode")
    val standardCode: String? = null,
    @Json(name = "productCode")
    val productCode: String? = null,

    val creditPrice: Float? = null,
    val octaneRating: Int? = null,
    val uom: String? = null,

    val currencyCode: String? = null,
    val formattedCreditPrice: String? = null

) : Parcelable {

    enum class ProductKey {
        @Json(name = "R") REGULAR,
        @Json(name = "M") PLUS,
        @Json(name = "P") SUPER,
        @Json(name = "D") DIESEL,
        @Json(name = "O") NATURAL_GAS,
        @Json(name = "H35") H35,
        @Json(name = "H70") H70,
        @Json(name = "E") ETHANOL_FREE,
        @Json(name = "RENEWABLE_DIESEL") RENEWABLE_DIESEL,
        @Json(name = "") UNKNOWN;

        /**
         * The else branch is reached only by UNKNOWN and shows the regular unleaded label;
         * productCode matters only for NATURAL_GAS.
         */
        fun localizedFullString(productCode: String? = null): String {
            return when (this) {
                REGULAR -> "pzv5_fuel_unleaded_regular".localized("Regular")
                PLUS -> "pzv5_fuel_unleaded_plus".localized("Plus/Midgrade")
                SUPER -> "pzv5_fuel_unleaded_super".localized("Premium/Super")
                DIESEL -> "pzv5_fuel_diesel".localized("Diesel")
                ETHANOL_FREE -> "pzv5_fuel_ethanol_free".localized("Ethanol free")
                NATURAL_GAS -> naturalGasLocalizedString(productCode)
                H35 -> "v4_hydrogen35".localized("H35")
                H70 -> "v4_hydrogen70".localized("H70")
                RENEWABLE_DIESEL -> localized(R.string.pzv5_fuel_renewable_diesel)
                else -> localized(R.string.pzv5_fuel_unleaded_regular)
            }
        }

        // the natural gas key is also used for products told apart only by their product code
        private fun naturalGasLocalizedString(productCode: String?): String {
            // For example, code "335" yields the translation of pzv5_fuel_product_code_335, or
            // "Euro 98" if it has none; null or any unlisted code falls to the natural gas label.
            return when (productCode) {
                "225" -> "pzv5_fuel_product_code_225".localized("Unleaded Regular")
                "325" -> "pzv5_fuel_product_code_325".localized("Euro 95")
                "335" -> "pzv5_fuel_product_code_335".localized("Euro 98")
                "425" -> "pzv5_fuel_product_code_425".localized("Diesel")
                "450" -> "fuel_brand_adblue".localized("AdBlue")
                else -> "pzv5_fuel_natural_gas".localized("Natural Gas")
            }
        }

        // looks up this key's translation; returns the fallback when the key is left untranslated
        fun String.localized(fallback: String? = null): String {
            val translation = com.p97.i18n.utils.getLocalizedString(this)
            return when {
                fallback == null -> translation
                // A lookup that echoes its own key counts as untranslated: if
                // getLocalizedString("pzv5_fuel_diesel") returns "pzv5_fuel_diesel", the result is
                // "Diesel".
                translation == this -> fallback
                else -> translation
            }
        }

        /**
         * This when has no else, so a new ProductKey constant will not compile until it gets a
         * branch here.
         */
        fun translatedName() = when (this) {
            REGULAR -> localized(R.string.pzv5_fuel_unleaded_regular)
            PLUS -> localized(R.string.pzv5_fuel_unleaded_plus)
            SUPER -> localized(R.string.pzv5_fuel_unleaded_super)
            DIESEL -> localized(R.string.pzv5_fuel_diesel)
            ETHANOL_FREE -> localized(R.string.pzv5_fuel_ethanol_free)
            NATURAL_GAS -> localized(R.string.pzv5_fuel_natural_gas)
            H35 -> localized(R.string.v4_hydrogen35)
            H70 -> localized(R.string.v4_hydrogen70)
            RENEWABLE_DIESEL -> localized(R.string.pzv5_fuel_renewable_diesel)
            // Shows the regular unleaded label, matching the fallback in localizedFullString.
            UNKNOWN -> localized(R.string.pzv5_fuel_unleaded_regular)
        }
    }
}
