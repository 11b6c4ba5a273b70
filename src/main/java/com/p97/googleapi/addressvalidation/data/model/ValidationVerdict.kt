package com.p97.googleapi.addressvalidation.data.model

/**
 * Represents the validation verdict information
 */
data class ValidationVerdict(
    val hasUnconfirmedComponents: Boolean?,
    val hasInferredComponents: Boolean?
)
