package com.p97.googleapi.addressvalidation.data.model

/**
 * Represents a component of the address
 */
data class AddressComponent(
    val componentName: ComponentName,
    val componentType: String,
    val confirmationLevel: String
)
