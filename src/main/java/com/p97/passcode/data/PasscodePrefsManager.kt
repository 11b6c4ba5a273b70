package com.p97.passcode.data

import android.app.Application
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.p97.auth.common.UserSessionStorage

/**
 * The wallet passcode and when it was last entered, under the keys UserSessionStorage reads.
 */
class PasscodePrefsManager(application: Application) {

    private val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(application)

    var passcode: String?
        get() = prefs.getString(UserSessionStorage.PASSCODE, null)
        set(value) = prefs.edit().putString(UserSessionStorage.PASSCODE, value).apply()

    var lastPasscodeEnteredTime: Long
        get() = prefs.getLong(UserSessionStorage.PASSCODE_ENTER_TIME, 0L)
        set(value) = prefs.edit().putLong(UserSessionStorage.PASSCODE_ENTER_TIME, value).apply()
}
