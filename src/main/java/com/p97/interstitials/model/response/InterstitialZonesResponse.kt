package com.p97.interstitials.model.response

/**
 * A zone of the app where interstitials show, such as "Home" or "Post Login".
 */
data class InterstitialZonesResponse(
    val zoneId: String,
    val zoneName: String
)
