/*
 * Carries a coordinate, radius, store IDs and offer types; Moshi writes offerTypes under the JSON
 * key OfferTypes.
 */
package com.p97.offers.v6.data.request

import com.squareup.moshi.Json

data class OffersV6Request(
    val latitude: Double,
    val longitude: Double,

    val radius: Int,
    val storeIds: List<String>,

    @Json(name ="OfferTypes")
    val offerTypes: List<String> = emptyList()
)
