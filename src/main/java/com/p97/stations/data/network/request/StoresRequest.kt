package com.p97.stations.data.network.request

/**
 * Stations around a point: radius in miles, the fuel brands and services to keep (null keeps
 * all), and at most maxResults of them.
 */
data class StoresRequest(
    val latitude: Double,
    val longitude: Double,
    val radius: Double,
    val fuelBrands: Array<String>?,
    val maxResults: Int,
    val services: Array<String>?
)
