/*
 * Keeps the card holder JSON string under a single key in the app's default SharedPreferences.
 */
package com.p97.loyalty.data.network.data

import android.app.Application
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

class KRSPrefsRepository(application: Application) {
    private val prefs: SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(application)

    companion object {
        const val KRS_HOLDER_INFO: String =
            "krs_holder_info"
    }

    fun setKrsRegistered(value: String?) {
        val editor = prefs.edit()
        editor.putString(KRS_HOLDER_INFO, value)
        // apply writes to disk asynchronously, and putString with a null value removes the key.
        editor.apply()
    }

    fun getKrsHolderInfoJson(): String? {
        return prefs.getString(KRS_HOLDER_INFO, null)
    }

}
