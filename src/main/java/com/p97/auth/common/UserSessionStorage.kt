/*
 * Maps each property to one preference key named in the companion object, with passcode stored
 * under its own key in a separate encrypted file. Setters use apply(), so a new value is visible
 * to later reads at once while the disk write happens in the background. globallyUniqueId prefers
 * the device's ANDROID_ID and otherwise falls back to a random UUID stored on first use.
 */
package com.p97.auth.common

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import com.p97.auth.p97identity.EncryptedPreferenceBuilder
import java.util.Locale
import java.util.UUID

/**
 * Every property reads and writes SharedPreferences directly, so values survive restarts and
 * nothing is cached in this class. The passcode is kept in encrypted preferences, the same ones
 * that PasscodePrefsManager writes.
 */
class UserSessionStorage(
    private val prefs: SharedPreferences,
    private val context: Context
) : IUserSessionStorage {

    /**
     * The encrypted file is built only on the first passcode read or write, so any failure in
     * EncryptedPreferenceBuilder shows up there and not at construction.
     */
    private val securePrefs: SharedPreferences by lazy { EncryptedPreferenceBuilder(context).build(PASSCODE_PREFS) }

    override var userId: String?
        get() = prefs.getString(USER_ID, null)
        set(value) {
            // Writing null for a string key removes the entry, so the getter then returns its null
            // default again.
            with(prefs.edit()) {
                putString(USER_ID, value)
                apply()
            }
        }

    override var accessToken: String?
        get() = prefs.getString(ACCESS_TOKEN, null)
        set(value) {
            with(prefs.edit()) {
                putString(ACCESS_TOKEN, value)
                apply()
            }
        }

    override var mfaToken: String?
        get() = prefs.getString(MFA_TOKEN, null)
        set(value) {
            with(prefs.edit()) {
                putString(MFA_TOKEN, value)
                apply()
            }
        }

    override var firebaseToken: String?
        get() = prefs.getString(FIREBASE_TOKEN, null)
        set(value) {
            // Same put-and-apply as the other setters, written as one chain.
            prefs.edit().putString(FIREBASE_TOKEN, value).apply()
        }

    override var justSignedIn: Boolean
        get() {
            // A missing key reads as false, so every flag starts false until set.
            return prefs.getBoolean(JUST_SIGNED_IN, false)
        }
        set(value) {
            with(prefs.edit()) {
                putBoolean(JUST_SIGNED_IN, value)
                apply()
            }
        }

    override var justRegistered: Boolean
        get() {
            return prefs.getBoolean(JUST_REGISTERED, false)
        }
        set(value) {
            with(prefs.edit()) {
                putBoolean(JUST_REGISTERED, value)
                apply()
            }
        }

    override var lastPhoneNumber: String?
        get() = prefs.getString(LAST_PHONE_NUMBER, null)
        set(value) {
            with(prefs.edit()) {
                putString(LAST_PHONE_NUMBER, value)
                apply()
            }
        }

    /**
     * Reads and writes the encrypted file, not prefs, so clearing prefs leaves the passcode in
     * place.
     */
    override var passcode: String?
        get() = securePrefs.getString(PASSCODE, null)
        set(value) {
            with(securePrefs.edit()) {
                putString(PASSCODE, value)
                apply()
            }
        }

    override var isPassRequired: Boolean
        get() = prefs.getBoolean(PASS_REQUIRED, false)
        set(value) {
            with(prefs.edit()) {
                putBoolean(PASS_REQUIRED, value)
                apply()
            }
        }

    /**
     * Returns 0L when no time has been stored.
     */
    override var lastPasscodeEnteredTime: Long
        get() = prefs.getLong(PASSCODE_ENTER_TIME, 0L)
        set(value) {
            with(prefs.edit()) {
                putLong(PASSCODE_ENTER_TIME, value)
                apply()
            }
        }

    override var postLoginInterstitialShown: Boolean
        get() = prefs.getBoolean(POST_LOGIN_INTERSTITIAL, false)
        set(value) {
            with(prefs.edit()) {
                putBoolean(POST_LOGIN_INTERSTITIAL, value)
                apply()
            }
        }

    override var rewardCardId: String?
        get() = prefs.getString(REWARD_CARD_ID, null)
        set(value) {
            with(prefs.edit()) {
                putString(REWARD_CARD_ID, value)
                apply()
            }
        }

    override val globallyUniqueId: String
        /**
         * Suppresses the lint warning about reading the hardware identifier ANDROID_ID.
         */
        @SuppressLint("HardwareIds")
        get() {
            val androidId = Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            )
            // ANDROID_ID is used unless it is null, empty or, case-insensitively, equal to the one
            // fixed value listed here. It is re-read on every call, so the returned id can switch
            // between ANDROID_ID and the fallback if that value changes.
            if (!androidId.isNullOrEmpty() && androidId.lowercase(Locale.ROOT) != "9774d56d682e549c") {
                return androidId
            }
            // A stored UUID is reused, so the fallback id stays stable: the first call generates
            // and saves one, and later calls return that same string.
            var guid = prefs.getString(GLOBAL_UNIQUE_ID, null)
            if (guid.isNullOrEmpty()) {
                guid = UUID.randomUUID().toString()
                with(prefs.edit()) {
                    putString(GLOBAL_UNIQUE_ID, guid)
                    apply()
                }
            }
            return guid
        }

    /**
     * These strings are the stored keys, so renaming one leaves existing values under the old key,
     * where the getters can no longer reach them.
     */
    private companion object {
        @Deprecated("")
        const val USER_ID: String = "userId"
        @Deprecated("")
        const val ACCESS_TOKEN: String = "access_token"
        @Deprecated("")
        const val MFA_TOKEN: String = "mfa_token"
        @Deprecated("")
        const val FIREBASE_TOKEN: String = "FIREBASE_TOKEN"
        @Deprecated("")
        const val GLOBAL_UNIQUE_ID: String = "globallyUniqueId"
        @Deprecated("")
        const val JUST_SIGNED_IN: String = "just_signed_in"
        @Deprecated("")
        const val JUST_REGISTERED: String = "just_registered"
        @Deprecated("")
        const val PASSCODE: String = "passcode"
        /**
         * This names the encrypted preference file itself, not a key inside prefs; PASSCODE is the
         * key used within that file.
         */
        const val PASSCODE_PREFS: String = "passcodePrefs"
        @Deprecated("")
        const val LAST_PHONE_NUMBER: String = "LAST_PHONE_NUMBER"
        @Deprecated("")
        const val PASS_REQUIRED: String = "PASS_REQUIRED"
        @Deprecated("")
        const val PASSCODE_ENTER_TIME: String = "PASSCODE_ENTER_TIME"
        @Deprecated("")
        const val POST_LOGIN_INTERSTITIAL: String = "post_login_interstitial"
        @Deprecated("")
        const val REWARD_CARD_ID: String = "reward_card_id"
    }
}
