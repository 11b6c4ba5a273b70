/*
 * Pairs a service key with the name shown for it.
 */
package com.p97.stations.data.network.response.gasstation

data class StationService(
    val key: String,
    val name: String
)
