package com.p97.googleapi.addressvalidation.data.model

/**
 * Represents the address data in the request
 */
data class AddressData(
    val regionCode: String,
    val addressLines: List<String>
)
