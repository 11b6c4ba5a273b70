/*
 * Exposes native functions, backed by the native-lib library, that return encoded strings which
 * ExternalKeys Base64-decodes.
 */
package com.p97.mfp.data

object ExternalDependencies {
    /**
     * Loads native-lib on first access to the object, so the external functions below can link.
     */
    init {
        System.loadLibrary("native-lib")
    }

    external fun apiKeyEncoded(): String
    external fun uaDevelopmentAppKeyEncoded(): String
    external fun uaDevelopmentAppSecretEncoded(): String
    external fun uaProductionAppKeyEncoded(): String
    external fun uaProductionAppSecretEncoded(): String
    external fun visaCheckoutApiKeyEncoded(): String
    external fun samsungPayServiceIdEncoded(): String
    external fun appsFlyerDevKeyEncoded(): String
    external fun geocodingGoogleKeyEncoded(): String
    external fun addressValidationGoogleKeyEncoded(): String

}
