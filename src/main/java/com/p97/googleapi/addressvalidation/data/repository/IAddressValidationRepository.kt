/*
 * Contract for checking an optional or required postal code.
 */
package com.p97.googleapi.addressvalidation.data.repository

interface IAddressValidationRepository {
    suspend fun validateZipCode(
        zipCode: String?,
        isOptional: Boolean,
    ): Boolean
}
