/*
 * Parcelable discount amount and currency read from the capitalised JSON keys Amount and
 * CurrencyCode; both default to null.
 */
package com.p97.payments.network.responses

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class TotalDiscount(
    @Json(name = "Amount") val amount: Double? = null,
    @Json(name = "CurrencyCode") val currencyCode: String? = null
) : Parcelable
