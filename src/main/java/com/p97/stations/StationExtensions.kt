/*
 * Turns a station's fuel products into a display price and product name, reads today's opening
 * hours and decides whether mobile payment can be offered. The first-product path for price and
 * name falls back to the lowest-price path, so both share one product choice and formatting.
 */
package com.p97.stations

import com.p97.common.utils.formatPriceWithSuperScript
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct
import com.p97.stations.data.repository.OperationTimeConverter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

fun Station.getFuelPrice(
    fuelFormat: FuelFormat = FuelFormat.COMMON,
    productCode: String? = null,
    useLowestPrice: Boolean = false,
): String = if (useLowestPrice) {
    getLowestFuelPrice(fuelFormat, productCode)
} else {
    getFirstFuelPrice(fuelFormat, productCode)
}

private fun Station.getFirstFuelPrice(
    fuelFormat: FuelFormat = FuelFormat.COMMON,
    productCode: String? = null,
): String {
    // CITGO skips filterProduct and takes the first product's preformatted price, giving "" when
    // there are no products.
    if (fuelFormat == FuelFormat.CITGO) {
        return fuelService.fuelProducts?.firstOrNull()?.formattedCreditPrice ?: ""
    }
    val product = filterProduct
    if (product != null) {
        // A missing credit price is formatted as 0f rather than skipped; a null from the formatter
        // moves on to the lowest-price lookup.
        val price = formatPriceWithSuperScript(product.creditPrice ?: 0f, product.currencyCode)
        if (price != null) {
            return price
        }
    }
    return getLowestFuelPrice(fuelFormat, productCode)
}

private fun Station.getLowestFuelPrice(
    fuelFormat: FuelFormat = FuelFormat.COMMON,
    productCode: String? = null,
): String {
    // A null or blank productCode disables the code filter and falls back to filterProduct.
    val product = (fuelService.fuelProducts ?: emptyArray())
        .run {
            if (!productCode.isNullOrBlank()) {
                // Unpriced matches are passed over whenever a priced one exists. Ties keep the
                // first match. No match gives "".
                filter { it.productCode == productCode }.minByOrNull { it.creditPrice ?: Float.MAX_VALUE }
            } else {
                filterProduct
            }
        }
    if (product != null) {
        val price =
            if (fuelFormat == FuelFormat.CITGO)
                product.formattedCreditPrice
            else
                formatPriceWithSuperScript(product.creditPrice ?: 0f, product.currencyCode)
        if (price != null) {
            return price
        }
    }
    return ""
}

fun Station.getFuelPriceName(
    fuelFormat: FuelFormat = FuelFormat.COMMON,
    productCode: String? = null,
    useLowestPrice: Boolean = false,
): String = if (useLowestPrice) {
    getLowestFuelPriceName(fuelFormat, productCode)
} else {
    getFirstFuelPriceName(fuelFormat, productCode)
}

private fun Station.getFirstFuelPriceName(
    fuelFormat: FuelFormat = FuelFormat.COMMON,
    productCode: String? = null,
): String {
    if (fuelFormat == FuelFormat.CITGO) {
        return fuelService.fuelProducts?.firstOrNull()?.key?.translatedName() ?: ""
    }
    val product = filterProduct
    if (product != null) {
        // Name order: product.name, then the key's full string for productCode, then the UNKNOWN
        // key's translated name.
        val name = product.name ?: (product.key?.localizedFullString(product.productCode) ?: FuelProduct.ProductKey.UNKNOWN.translatedName())
        if (name != null) {
            return name
        }
    }
    return getLowestFuelPriceName(fuelFormat, productCode)
}

private fun Station.getLowestFuelPriceName(
    fuelFormat: FuelFormat = FuelFormat.COMMON,
    productCode: String? = null,
): String {
    val product = (fuelService.fuelProducts ?: emptyArray())
        .run {
            if (!productCode.isNullOrBlank()) {
                // Same choice as the price lookup, so name and price describe one product; for
                // credit prices 3.1, null and 2.9 the 2.9 product wins.
                filter { it.productCode == productCode }.minByOrNull { it.creditPrice ?: Float.MAX_VALUE }
            } else {
                filterProduct
            }
        }
    if (product != null) {
        val name =
            if (fuelFormat == FuelFormat.CITGO)
                product.key?.translatedName() ?: ""
            else
                product.name ?: (product.key?.localizedFullString(product.productCode) ?: FuelProduct.ProductKey.UNKNOWN.translatedName())
        if (name != null) {
            return name
        }
    }
    return ""
}

fun Station.getTodayWorkingHours(locale: Locale, use24HourFormat: Boolean): String {
    val simpleDateFormat = if (use24HourFormat) {
        SimpleDateFormat("HH:mm", locale)
    } else {
        // hh gives 01 to 12 and aa the locale's AM/PM marker; HH above gives 00 to 23.
        SimpleDateFormat("hh:mm aa", locale)
    }
    val currentDay = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)

    // first throws NoSuchElementException if no entry is flagged as the current day; the fallback
    // to "" applies only when the flagged entry has no hourString.
    return OperationTimeConverter(hoursOfOperation)
        .getHoursOfOperation(currentDay, simpleDateFormat)
        .first { it?.isCurrentDay == true }?.hourString ?: ""
}

val Station?.isMobilePaymentAvailable: Boolean
    get() {
        // A null station is never available; otherwise it must be online, payments must not be
        // offline, and paying outside or inside must be allowed.
        return this != null
                && isOnline
                && !mobilePaymentStatus.paymentsOffline
                && (mobilePaymentStatus.allowOutsidePayment || mobilePaymentStatus.allowInsidePayment)
    }
