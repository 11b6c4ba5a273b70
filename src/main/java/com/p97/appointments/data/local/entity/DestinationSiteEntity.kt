/*
 * Holds a destination site's identifiers, name, coordinates as text and address, all optional.
 */
package com.p97.appointments.data.local.entity

data class DestinationSiteEntity(
    val siteId: String? = null,
    val partnerSiteId: String? = null,
    val name: String? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    val address: String? = null
)
