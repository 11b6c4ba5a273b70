/*
 * Builds encrypted SharedPreferences under one AES-256-GCM master key stored at the default alias.
 * build first opens the named file directly. If that throws, it wipes the file, deletes the key
 * entry from the Android keystore and creates the file again, so saved values are lost but the
 * caller still gets preferences. Both delete helpers log and swallow their own errors.
 */
package com.p97.auth.p97identity

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import java.security.KeyStore

class EncryptedPreferenceBuilder(val context: Context) {

    companion object {
        private const val KEYSTORE_PROVIDER = "AndroidKeyStore"
        private const val TAG = "EncryptedPreferenceBuilder"
    }

    private val masterKeyAlias: MasterKey =
        MasterKey.Builder(context, MasterKey.DEFAULT_MASTER_KEY_ALIAS)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

    fun build(prefName: String): SharedPreferences {
        return try {
            // if expected user behaviour than return sharedPref
            createSharedPreferences(prefName)
        } catch (ex: Exception) {
            Log.e(TAG, "Error occurred while create shared preference")
            // if error occurred try repair sharedPref
            deleteSharedPreferences(prefName)
            deleteMasterKey()
            // This second attempt has no catch, so an exception thrown here reaches the caller of
            // build.
            createSharedPreferences(prefName)
        }
    }

    private fun createSharedPreferences(prefName: String): SharedPreferences =
        EncryptedSharedPreferences.create(
            context,
            prefName,
            masterKeyAlias,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )

    /**
     * Opens the file as plain, unencrypted SharedPreferences so its entries can be cleared without
     * using the master key.
     */
    private fun clearSharedPreference(prefName: String) =
        context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
            .edit()
            .clear()
            .apply()

    private fun deleteSharedPreferences(prefName: String) {
        try {
            clearSharedPreference(prefName)
            context.deleteSharedPreferences(prefName)
        } catch (ex: Exception) {
            Log.e(TAG, "Error delete preferences")
        }
    }

    private fun deleteMasterKey() {
        try {
            KeyStore.getInstance(KEYSTORE_PROVIDER)
                .apply {
                    // The Android keystore must be loaded, here with null parameters, before an
                    // entry can be deleted from it.
                    load(null)
                }
                .deleteEntry(MasterKey.DEFAULT_MASTER_KEY_ALIAS)
        } catch (ex: Exception) {
            Log.e(TAG, "Error delete MasterKey")
        }
    }
}
