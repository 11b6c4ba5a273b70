package com.p97.googleapi.addressvalidation.data.model

/**
 * Represents the validated address information
 */
data class ValidatedAddress(
    val postalAddress: PostalAddress?,
    val addressComponents: List<AddressComponent>?
)
