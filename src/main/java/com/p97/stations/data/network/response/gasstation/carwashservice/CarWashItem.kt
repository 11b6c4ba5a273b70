/*
 * Holds one car wash product as parsed from JSON by a Moshi-generated adapter and passed between
 * Android components as a Parcelable, with a shared placeholder item for when no wash is chosen.
 */
package com.p97.stations.data.network.response.gasstation.carwashservice

import android.os.Parcelable
import com.p97.i18n.utils.getLocalizedString
import com.p97.stations.R
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CarWashItem(

    var standardProductCode: String?,
    var description: String?,
    var unitPrice: Double,
    var uom: String?,
    var formattedPrice: String?,

    var currencyCode: String? = null,
    var currency: String? = null

) : Parcelable {

    /**
     * Yields currencyCode when set, else currency, else null.
     */
    val priceCurrencyCode
        get() = currencyCode ?: currency

    companion object {

        // value used when no car wash is selected
        var NO_CARWASH_ITEM = CarWashItem(
            null, getLocalizedString(R.string.pzv5_no_carwash_label), 0.0, null, "")
    }

}
