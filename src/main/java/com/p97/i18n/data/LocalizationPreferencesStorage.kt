/*
 * Stores the localization dev-mode flag in private SharedPreferences, defaulting to false when
 * unset; setDevMode uses apply, so disk writes happen asynchronously while reads see the new value
 * at once.
 */
package com.p97.i18n.data

import android.content.Context
import android.content.SharedPreferences

internal class LocalizationPreferencesStorage(
    context: Context,
) : ILocalizationPreferencesStorage {

    private val prefs: SharedPreferences =
        context.getSharedPreferences(LANG_PREFS, Context.MODE_PRIVATE)

    override fun isDevMode(): Boolean =
        prefs.getBoolean(DEV_MODE, false)

    override fun setDevMode(value: Boolean) =
        with(prefs.edit()) { putBoolean(DEV_MODE, value).apply() }

    private companion object {
        const val LANG_PREFS = "lang_prefs"
        const val DEV_MODE = "is_dev_mode"
    }
}
