package com.p97.googleapi.addressvalidation.data.model

/**
 * Represents the response structure from Address Validation API
 */
data class AddressValidationResponse(
    val result: ValidationResult?
)
