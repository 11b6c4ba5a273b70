package com.p97.offers.data.request

/**
 * The area that offers are asked for: a point, a radius in meters and the user's geofence store.
 */
data class OffersRequest(
    val latitude: Double,
    val longitude: Double,
    val radius: Int,
    val storeId: String?
)
