/*
 * A load's origin site; latitude and longitude are strings, so numeric use requires parsing.
 */
package com.p97.appointments.data.local.entity

data class OriginSiteEntity(
    val siteId: String? = null,
    val partnerSiteId: String? = null,
    val name: String? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    val address: String? = null
)
