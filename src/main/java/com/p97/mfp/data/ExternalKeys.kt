/*
 * Turns strings from ExternalDependencies into usable text: each public function fetches one
 * encoded string from native code and hands it to decodeKey. Nothing is cached, so every call
 * reaches native code and decodes afresh.
 */
package com.p97.mfp.data

import java.util.Base64

object ExternalKeys {

    fun apiKey(): String =
        decodeKey(ExternalDependencies.apiKeyEncoded())

    fun uaDevelopmentAppKey(): String =
        decodeKey(ExternalDependencies.uaDevelopmentAppKeyEncoded())

    fun uaDevelopmentAppSecret(): String =
        decodeKey(ExternalDependencies.uaDevelopmentAppSecretEncoded())

    fun uaProductionAppKey(): String =
        decodeKey(ExternalDependencies.uaProductionAppKeyEncoded())

    fun uaProductionAppSecret(): String =
        decodeKey(ExternalDependencies.uaProductionAppSecretEncoded())

    fun visaCheckoutApiKey(): String =
        decodeKey(ExternalDependencies.visaCheckoutApiKeyEncoded())

    fun samsungPayServiceId(): String = decodeKey(ExternalDependencies.samsungPayServiceIdEncoded())

    fun appsFlyerDevKey(): String = decodeKey(ExternalDependencies.appsFlyerDevKeyEncoded())

    fun geocodingGoogleKey(): String = decodeKey(ExternalDependencies.geocodingGoogleKeyEncoded())

    fun addressValidationKey(): String = decodeKey(ExternalDependencies.addressValidationGoogleKeyEncoded())

    /**
     * Decodes with the basic Base64 alphabet and reads the bytes as UTF-8; input that is not valid
     * Base64 throws IllegalArgumentException.
     */
    private fun decodeKey(key: String): String =
        String(Base64.getDecoder().decode(key))

}
