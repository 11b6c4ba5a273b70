package com.p97.stations.data.network.request

/**
 * A null storeId asks for the station nearest to the point.
 */
data class StationInfoRequest(
    val latitude: Double,
    val longitude: Double,
    val storeId: String?
)
