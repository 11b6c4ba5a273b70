package com.p97.stations.data.network.response.gasstation

/**
 * The home information for a place: the station there (the given one or the nearest) and the
 * signed-in user's profile.
 */
data class StationInfoResponse(
    val stationDetails: Station? = null,
    val userProfile: UserProfile? = null
) {
    data class UserProfile(
        val userId: String? = null
    )
}
