package com.p97.testing

import com.p97.mfp.data.ExternalDependencies
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The app's service keys come from its native library "native-lib" (ExternalDependencies), which
 * is not in the tree: under Robolectric each key is empty, a library that holds no key, but for
 * Google's (Places, address validation), whose clients refuse an empty key: a placeholder that no
 * service accepts ("no-key", as the library hands keys on, in Base64).
 */
@Implements(ExternalDependencies::class)
class ShadowExternalDependencies {
    @Implementation fun apiKeyEncoded(): String = ""
    @Implementation fun uaDevelopmentAppKeyEncoded(): String = ""
    @Implementation fun uaDevelopmentAppSecretEncoded(): String = ""
    @Implementation fun uaProductionAppKeyEncoded(): String = ""
    @Implementation fun uaProductionAppSecretEncoded(): String = ""
    @Implementation fun visaCheckoutApiKeyEncoded(): String = ""
    @Implementation fun samsungPayServiceIdEncoded(): String = ""
    @Implementation fun appsFlyerDevKeyEncoded(): String = ""
    @Implementation fun geocodingGoogleKeyEncoded(): String = "bm8ta2V5"
    @Implementation fun addressValidationGoogleKeyEncoded(): String = "bm8ta2V5"
}
