/*
 * Holds one destination site from a network response, every field an optional string that defaults
 * to null.
 */
package com.p97.appointments.data.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DestinationSiteResponse(
    val siteId: String? = null,
    val partnerSiteId: String? = null,
    val name: String? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    val address: String? = null
)
