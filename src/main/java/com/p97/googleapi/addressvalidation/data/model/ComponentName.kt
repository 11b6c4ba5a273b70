package com.p97.googleapi.addressvalidation.data.model

/**
 * The text of an address component, as given or as corrected by the validation.
 */
data class ComponentName(
    val text: String?,
    val languageCode: String? = null
)
