package com.p97.googleapi.addressvalidation.data.model

/**
 * Represents the request body structure for Address Validation API
 */
data class AddressValidationRequest(
    val address: AddressData
)
