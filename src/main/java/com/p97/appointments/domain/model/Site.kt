/*
 * Site record; latitude and longitude are kept as nullable strings, not numbers.
 */
package com.p97.appointments.domain.model

data class Site(
    val siteId: String,
    val partnerSiteId: String?,
    val name: String?,
    val latitude: String?,
    val longitude: String?,
    val address: String?
)
