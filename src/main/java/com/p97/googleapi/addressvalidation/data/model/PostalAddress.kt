package com.p97.googleapi.addressvalidation.data.model

/**
 * Represents the postal address details
 */
data class PostalAddress(
    val regionCode: String?,
    val postalCode: String?,
    val administrativeArea: String?,
    val locality: String?
)
