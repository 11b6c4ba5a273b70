/*
 * Wraps a list of stations, null when the response has none.
 */
package com.p97.stations.data.network.response

import com.p97.stations.data.network.response.gasstation.Station

data class StationsResponse(
    val data: List<Station>? = null
)
