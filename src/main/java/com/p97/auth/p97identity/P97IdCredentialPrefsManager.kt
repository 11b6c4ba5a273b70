/*
 * Stores one P97 identity credential as Gson JSON under a single key in encrypted preferences
 * named p97IdentityPrefs. Reading, saving and clearing each catch their own errors, so a storage
 * or decryption failure shows up only as a missing credential. Clearing writes an empty string
 * instead of removing the key, and the reader treats a blank value as no credential.
 */
package com.p97.auth.p97identity

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.MasterKey
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.p97.auth.p97identity.data.network.requestresponse.EndSessionResponse

class P97IdCredentialPrefsManager(context: Context) {
    companion object {
        private const val P97ID_CREDENTIALS_PREF_KEY = "p97IdCredentialsPrefKey"
    }

    private val prefs: SharedPreferences = getCredentialPrefs(context)

    private fun getCredentialPrefs(context: Context): SharedPreferences {
        val masterKey = MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()

        return EncryptedPreferenceBuilder(context).build("p97IdentityPrefs")
    }

    val savedCredentials: P97IdCredential? get() {
        val json = try {
            prefs.getString(P97ID_CREDENTIALS_PREF_KEY, null)
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
        return json?.takeIf { it.isNotBlank() }?.run {
            try {
                Gson().fromJson(this, P97IdCredential::class.java)
            } catch (ex: JsonSyntaxException) {
                null
            }
        }
    }

    fun saveCredentials(creds: P97IdCredential) {
        try {
            // commit writes synchronously, unlike apply, so the value is stored before this method
            // returns.
            prefs.edit().putString(P97ID_CREDENTIALS_PREF_KEY, Gson().toJson(creds)).commit()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun createAndSaveCredentials(response: EndSessionResponse) {
        val access = response.accessToken
        val refresh = response.refreshToken

        // If either token is absent, nothing is written and any previously saved credential stays
        // as it was.
        if (access != null && refresh != null) {

            // A missing or unparseable expiration string gives a null expiry, which isExpired
            // reports as expired. bioToken is not set from the response and stays null.
            P97IdCredential(
                access,
                refresh,
                P97IdCredential.getExpiresOn(response.accessTokenExpiration)
            ).apply {
                clientId = response.clientId
                refreshTokenUrl = response.refreshTokenUrl
                p97AuthType = response.p97AuthType
            }.run {
                saveCredentials(this)
            }
        }
    }

    fun cleanCredentials() {
        try {
            prefs.edit().putString(P97ID_CREDENTIALS_PREF_KEY, "").commit()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
