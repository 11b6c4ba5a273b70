package com.p97.appointments.data.network.response

import com.squareup.moshi.JsonClass

/**
 * The response containing site information for a service event
 */
@JsonClass(generateAdapter = true)
data class SiteResponse(
        val siteId : String,
        val partnerSiteId : String? = null,
        val name: String? = null,
        val latitude: String? = null,
        val longitude: String? = null,
        val address: String? = null
)
