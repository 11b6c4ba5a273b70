package com.p97.googleapi.addressvalidation.data.model

/**
 * Represents the result of address validation
 */
data class ValidationResult(
    val address: ValidatedAddress?,
    val verdict: ValidationVerdict?
)
