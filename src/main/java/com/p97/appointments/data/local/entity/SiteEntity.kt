/*
 * Holds one site's details; only siteId is required, and coordinates are kept as nullable strings.
 */
package com.p97.appointments.data.local.entity

data class SiteEntity(
    val siteId: String,
    val partnerSiteId: String?,
    val name: String?,
    val latitude: String?,
    val longitude: String?,
    val address: String?,
)
