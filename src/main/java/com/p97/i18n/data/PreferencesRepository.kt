/*
 * Reads and writes a dev-mode flag under the same preferences name and key as
 * LocalizationPreferencesStorage, so both see one value; an unset flag reads as false.
 */
package com.p97.i18n.data

import android.content.Context
import android.content.SharedPreferences

class PreferencesRepository(context: Context) {
 private val prefs: SharedPreferences? =
     context.getSharedPreferences(LANG_PREFS, Context.MODE_PRIVATE);

  fun updateDevModeState(isDevMode: Boolean): Unit? =
    prefs?.edit()?.putBoolean(DEV_MODE, isDevMode)?.apply()

  fun getDevModeState(): Boolean {
      return prefs?.getBoolean(DEV_MODE, false) ?: false
  }

  companion object {
    const val LANG_PREFS = "lang_prefs"
    const val DEV_MODE = "is_dev_mode"
    }
}
