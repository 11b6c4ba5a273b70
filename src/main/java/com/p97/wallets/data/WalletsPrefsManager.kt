/*
 * Reads and writes wallet flags in the app's default SharedPreferences. The Samsung Pay service id
 * falls back to the configured value until one is stored, and the pass-required flag defaults to
 * false. Writes use apply, which updates memory at once and saves to disk in the background.
 */
package com.p97.wallets.data

import android.app.Application
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.p97.wallets.WalletsConfig

class WalletsPrefsManager(
    application: Application,
    private val config: WalletsConfig
) {
    companion object {
        const val PASS_REQUIRED = "PASS_REQUIRED"
        private const val SAMSUNG_PAY_SERVICE_ID = "samsungPayServiceId"
        const val GOOGLE_PAY_ENABLED_KEY = "google_pay_enabled_key"
        const val SAMSUNG_PAY_ENABLED_KEY = "samsung_pay_enabled_key"
    }

    private val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(application.applicationContext)

    fun getSamsungPayServiceId(): String? = prefs.getString(SAMSUNG_PAY_SERVICE_ID, config.samsungPayServiceId)

    /**
     * Passing null removes the key, so the next read returns config.samsungPayServiceId again.
     */
    fun setSamsungPayServiceId(serviceId: String?) {
        prefs.edit()
            .putString(SAMSUNG_PAY_SERVICE_ID, serviceId)
            .apply()
    }

    fun isPassRequired() = prefs.getBoolean(PASS_REQUIRED, false)

    fun setPassRequired(isRequired: Boolean) {
        prefs.edit()
            .putBoolean(PASS_REQUIRED, isRequired)
            .apply()
    }
}
