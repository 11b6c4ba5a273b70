/*
 * Declares one suspend POST call that sends an address request body and returns the validation
 * response.
 */
package com.p97.googleapi.addressvalidation.data.api

import com.p97.googleapi.addressvalidation.data.model.AddressValidationRequest
import com.p97.googleapi.addressvalidation.data.model.AddressValidationResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface GoogleAddressValidationApi {
    /**
     * POST request to validate an address
     */
    @POST
    suspend fun validateAddress(
        @Url url: String,
        @Body request: AddressValidationRequest
    ): AddressValidationResponse
}
