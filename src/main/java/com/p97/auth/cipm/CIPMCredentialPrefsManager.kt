/*
 * Persists a single CIPMCredential as Gson JSON under one key in EncryptedSharedPreferences,
 * encrypted with an AES256-GCM master key. createAndSaveCredentials builds a credential from a
 * V6OAuthResponse and hands it to saveCredentials. savedCredentials reads it back on each access,
 * and cleanCredentials blanks the stored entry so later reads return null. Storage errors are
 * printed and swallowed rather than rethrown.
 */
package com.p97.auth.cipm

import android.content.Context
import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.p97.auth.cipm.data.network.response.V6OAuthResponse

internal class CIPMCredentialPrefsManager(context: Context) {
    private val prefs: SharedPreferences = getCredentialPrefs(context)

    private fun getCredentialPrefs(context: Context): SharedPreferences {
        val key = MasterKey.Builder(context, MasterKey.DEFAULT_MASTER_KEY_ALIAS).setKeyScheme(
            MasterKey.KeyScheme.AES256_GCM
        ).build()
        return EncryptedSharedPreferences
            .create(context, "cipmIdentityPrefs",
                key,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM)
    }

    /**
     * Each access reads and deserializes afresh, returning a new object; a failed read, a blank
     * value or malformed JSON all yield null.
     */
    val savedCredentials: CIPMCredential? get() {
        var token: String? = null
        try {
           token = prefs.getString(CIPM_CREDENTIALS_PREF_KEY, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The blank check also covers the empty string written by cleanCredentials.
        return if (!token.isNullOrBlank()) {
            try {
                Gson().fromJson(token, CIPMCredential::class.java)
            } catch (e: JsonSyntaxException) {
                null
            }
        } else {
            null
        }
    }

    /**
     * apply updates the in-memory prefs at once and writes to disk asynchronously. clientId and
     * refreshTokenUrl are serialized along with the tokens.
     */
    fun saveCredentials(creds: CIPMCredential) {
        try {
            prefs.edit()
                .putString(CIPM_CREDENTIALS_PREF_KEY, Gson().toJson(creds))
                .apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun createAndSaveCredentials(response: V6OAuthResponse) {
        val accessToken = response.accessToken
        val refreshToken = response.refreshToken
        // If either token is null, nothing is written and any previously saved credential stays in
        // place.
        if (accessToken != null && refreshToken != null) {
            // An unparseable or absent expiry is stored as null, which isExpired reports as
            // expired.
            val expiresOn = CIPMCredential.getExpiresOn(response.accessTokenExpiresOn)
            saveCredentials(CIPMCredential(accessToken, refreshToken, expiresOn))
        }
    }

    fun cleanCredentials() {
        try {

            // The key is overwritten with an empty string rather than removed, and
            // savedCredentials maps that to null.
            prefs.edit()
                .putString(CIPM_CREDENTIALS_PREF_KEY, "")
                .apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        private const val CIPM_CREDENTIALS_PREF_KEY = "CIPMCredentialsPrefKey"
    }
}
