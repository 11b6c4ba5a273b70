/*
 * The two properties use two preference stores: the passcode lives in the encrypted store, and the
 * entry time in the default store. Each setter writes asynchronously through apply.
 */
package com.p97.passcode.data

import android.app.Application
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.p97.auth.p97identity.EncryptedPreferenceBuilder

/**
 * The wallet passcode, in encrypted preferences, and when it was last entered, under the keys and
 * stores that UserSessionStorage reads.
 */
class PasscodePrefsManager(application: Application) {

    private val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(application)
    /**
     * Built on the first passcode access rather than at construction.
     */
    private val securePrefs: SharedPreferences by lazy { EncryptedPreferenceBuilder(application).build(PASSCODE_PREFS) }

    /**
     * Setting null removes the stored passcode, since putString with null acts as remove.
     */
    var passcode: String?
        get() = securePrefs.getString(PASSCODE, null)
        set(value) = securePrefs.edit().putString(PASSCODE, value).apply()

    /**
     * 0 when no entry time has been saved yet.
     */
    var lastPasscodeEnteredTime: Long
        get() = prefs.getLong(PASSCODE_ENTER_TIME, 0L)
        set(value) = prefs.edit().putLong(PASSCODE_ENTER_TIME, value).apply()

    private companion object {
        const val PASSCODE = "passcode"
        const val PASSCODE_PREFS = "passcodePrefs"
        const val PASSCODE_ENTER_TIME = "PASSCODE_ENTER_TIME"
    }
}
