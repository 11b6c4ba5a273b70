/*
 * Extension helpers that turn a FuelProduct into display text: a name with fallbacks and a
 * per-unit credit price.
 */
package com.p97.ui.stations.details.utils

import com.p97.common.utils.formatPriceWithSuperScript
import com.p97.i18n.utils.localized
import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct
import com.p97.ui.stations.details.R

fun FuelProduct.formatName(): String {
    // Falls back from the name to the localized key, then to UNKNOWN's translated name.
    return this.name ?: this.key?.localizedFullString() ?: FuelProduct.ProductKey.UNKNOWN.translatedName()
}

fun FuelProduct.formatCreditPrice(): String {
    // A null creditPrice yields an empty string, not a bare unit label.
    return creditPrice?.let { price ->
        "${formatPriceWithSuperScript(price, currencyCode)}/${R.string.pzv5_fuel_unit_label.localized()}"
    }.orEmpty()
}
