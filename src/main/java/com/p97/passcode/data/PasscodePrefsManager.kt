package com.p97.passcode.data

import android.app.Application
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

/**
 * The wallet passcode and when it was last entered, under the keys that UserSessionStorage reads.
 */
class PasscodePrefsManager(application: Application) {

    private val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(application)

    var passcode: String?
        get() = prefs.getString(PASSCODE, null)
        set(value) = prefs.edit().putString(PASSCODE, value).apply()

    var lastPasscodeEnteredTime: Long
        get() = prefs.getLong(PASSCODE_ENTER_TIME, 0L)
        set(value) = prefs.edit().putLong(PASSCODE_ENTER_TIME, value).apply()

    private companion object {
        const val PASSCODE = "passcode"
        const val PASSCODE_ENTER_TIME = "PASSCODE_ENTER_TIME"
    }
}
