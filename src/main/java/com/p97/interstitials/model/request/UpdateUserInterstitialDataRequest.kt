package com.p97.interstitials.model.request

/**
 * What the user did with an interstitial: saw it (no interaction type), closed it, or clicked one
 * of its buttons (the link clicked and the button's text).
 */
data class UpdateUserInterstitialDataRequest(
    val interstitialId: String,
    val userId: String?,
    val deviceId: String?,
    val interactionType: String? = null,
    val clickedData: String? = null,
    val clickedType: String? = null
)
