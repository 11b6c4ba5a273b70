/*
 * Holds one tier's prices, tax rate and links, decoded by Moshi and made Parcelable by @Parcelize.
 * It keeps both a string id and an integer tierId.
 */
package com.p97.subscriptions.data.network.response

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class TierDetailsResponse(
    @Json(name = "id") val id: String,
    @Json(name = "headline") val name: String?,
    @Json(name = "price") val price: Double,
    @Json(name = "firstPrice") val firstPrice: Double?,
    @Json(name = "taxRate") val taxRate: Double?,
    @Json(name = "description") val description: String?,
    @Json(name = "tierId") val tierId: Int,
    @Json(name = "faqUrl") val faqUrl: String?,
    @Json(name = "tosUrl") val tosUrl: String?,
) : Parcelable
