/*
 * Body that sets or clears a station as favorite, by its id.
 */
package com.p97.stations.data.network.request

data class StationsFavoriteRequest(
    val storeId: String?,
    val isFavorite: Boolean
)
