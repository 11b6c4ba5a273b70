package com.p97.interstitials.model.request

/**
 * The place that interstitial offers are asked for: a point, a radius and the stations near it.
 */
data class ZonedOfferRequest(
    val latitude: Double,
    val longitude: Double,
    val radius: Double,
    val stationIds: List<String>
)
