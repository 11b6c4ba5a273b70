/*
 * Decides whether a US or Canadian postal code is acceptable. An empty value passes only when
 * optional, and a value starting with a letter is treated as Canadian. The format is checked by
 * regex, then the Google Address Validation API is asked to confirm the postal-code component. Any
 * exception from that call leaves a format-valid code accepted.
 */
package com.p97.googleapi.addressvalidation.data.repository

import com.p97.common.utils.Log
import com.p97.googleapi.addressvalidation.data.api.GoogleAddressValidationApi
import com.p97.googleapi.addressvalidation.data.model.AddressData
import com.p97.googleapi.addressvalidation.data.model.AddressValidationRequest

class AddressValidationRepository(
    private val api: GoogleAddressValidationApi,
    private val apiKey: String,
) : IAddressValidationRepository {
    override suspend fun validateZipCode(
        zipCode: String?,
        isOptional: Boolean,
    ): Boolean {
        // Null or empty input is accepted exactly when the field is optional, with no region
        // detection or request.
        if (zipCode.isNullOrEmpty()) return isOptional

        val regionCode = detectRegionFromZip(zipCode)

        // The regex check runs first so a malformed code never triggers a network request.
        if (!validateOffline(regionCode, zipCode)) return false

        // An online lookup that failed (null) does not reject the zip code
        return validateOnline(regionCode, zipCode) != false
    }

    /**
     * Only the first character decides: "K1A 0B1" gives CA, while "90210" or "-1234" gives US,
     * since anything not starting with a letter falls back to US.
     */
    private fun detectRegionFromZip(zipCode: String): String {
        val first = zipCode.firstOrNull()
        return if (first?.isLetter() == true) LANG_CODE_CA else LANG_CODE_US
    }

    private fun validateOffline(
        regionCode: String,
        zipCode: String,
    ): Boolean =
        if (regionCode == LANG_CODE_US) {
            REGEX_ZIP_CODE_US.matches(zipCode)
        } else {
            REGEX_ZIP_CODE_CA.matches(zipCode)
        }

    /**
     * Returns true only when the postal_code component echoes the input ignoring case and has a
     * CONFIRMED or UNCONFIRMED_BUT_PLAUSIBLE level, false for any other response, and null when
     * the call throws.
     */
    private suspend fun validateOnline(
        regionCode: String,
        zipCode: String,
    ): Boolean? {
        val address = AddressData(regionCode, listOf(zipCode))
        val request = AddressValidationRequest(address)

        return try {
            val response =
                api.validateAddress(
                    url = "https://addressvalidation.googleapis.com/v1:validateAddress?key=$apiKey",
                    request = request,
                )
            val postalCode =
                response.result
                    ?.address
                    ?.addressComponents
                    ?.find { it.componentType == COMPONENT_TYPE_POSTAL_CODE }

            val confirmationLevel = postalCode?.confirmationLevel
            val originalText = postalCode?.componentName?.text

            // Any difference other than letter case between the returned text and the input, such
            // as an added space, yields false.
            postalCode != null &&
                originalText != null &&
                originalText.equals(zipCode, ignoreCase = true) &&
                (confirmationLevel == CONF_LEVEL_CONFIRMED || confirmationLevel == CONF_LEVEL_PLAUSIBLE)
        } catch (e: Exception) {
            Log.e(TAG, "ValidateOnline error: ${e.message}")
            null
        }
    }

    companion object {
        const val TAG = "AddressValidationRepository"
        const val LANG_CODE_US = "US"
        const val LANG_CODE_CA = "CA"
        const val COMPONENT_TYPE_POSTAL_CODE = "postal_code"
        const val CONF_LEVEL_CONFIRMED = "CONFIRMED"
        const val CONF_LEVEL_PLAUSIBLE = "UNCONFIRMED_BUT_PLAUSIBLE"
        /**
         * "12345", "12345-6789", "12345 6789" and "123456789" match, but "12345-" does not.
         */
        val REGEX_ZIP_CODE_US = "^\\d{5}(?:[-\\s]?\\d{4})?\$".toRegex()
        /**
         * Letter-digit-letter, an optional space or hyphen, then digit-letter-digit in either
         * case, so "k1a0b1" and "K1A-0B1" match.
         */
        val REGEX_ZIP_CODE_CA = "^[A-Za-z]\\d[A-Za-z][\\s-]?\\d[A-Za-z]\\d\$".toRegex()
    }
}
