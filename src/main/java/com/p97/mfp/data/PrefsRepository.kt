package com.p97.mfp.data

import android.app.Application
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

import com.p97.auth.p97identity.EncryptedPreferenceBuilder
import com.p97.mfp.enums.Theme

import java.util.UUID

/**
 * Repository that holds references to the shared preferences. This is responsible for saving user's
 * data in the default shared preferences file, and the card number and pin code in an encrypted one.
 * @param [application] used to get a reference to the shared preferences service.
 */
class PrefsRepository(application: Application) {
    private val prefs = PreferenceManager.getDefaultSharedPreferences(application)
    private val securePrefs by lazy { EncryptedPreferenceBuilder(application).build(SECURE_PREFS) }

    /**
     * Responsible for storing the access token.
     * @param [userInfo] to be stored in the prefs file.
     */
    fun saveAccessToken(userInfo: String?) {
        prefs.edit().putString(ACCESS_TOKEN, userInfo).apply()
    }

    /**
     * Responsible for storing the user's PAN
     * @param [number] to be stored in the encrypted prefs file.
     */
    fun saveCardNumber(number: String?) {
        securePrefs.edit().putString(CARD_NUMBER, number).apply()
    }

    /**
     * Responsible for storing the user's pin code
     * @param [pincode] to be stored in the encrypted prefs file.
     */
    fun savePincode(pincode: String?) {
        securePrefs.edit().putString(PIN_CODE, pincode).apply()
    }

    /**
     * Responsible for storing the url KRS for game
     * @param [url] to be stored in the prefs file.
     */
    fun saveUrlKrsGame(url: String?) {
        prefs.edit().putString(GAME_KRS_URL, url).apply()
    }

    /**
     * Responsible for get the saved url KRS for game.
     * @return the url from the prefs file.
     */
    fun getUrlKrsGame() = prefs.getString(GAME_KRS_URL, null)

    /**
     * Responsible for storing the url KRS for club
     * @param [url] to be stored in the prefs file.
     */
    fun saveUrlKrsClub(url: String?) {
        prefs.edit().putString(CLUB_KRS_URL, url).apply()
    }

    /**
     * Responsible for get the saved url KRS for club.
     * @return the url from the prefs file.
     */
    fun getUrlKrsClub() = prefs.getString(CLUB_KRS_URL, null)

    fun getAccessToken() = prefs.getString(ACCESS_TOKEN, "")

    fun isLangsInit() = prefs.getBoolean(LANG_INIT_FLAG, false)

    fun setLangsInit(value: Boolean) = prefs.edit().putBoolean(LANG_INIT_FLAG, value).apply()

    fun getCurrentLanguageID() = prefs.getString(CURRENT_LANG, null)

    fun setCurrentLanguageID(languageID: String?) {
        prefs.edit().putString(CURRENT_LANG, languageID).apply()
    }

    fun getFirstName() = prefs.getString(FIRST_NAME, null)

    fun setFirstName(firstName: String?) {
        prefs.edit().putString(FIRST_NAME, firstName).apply()
    }

    fun getLastName() = prefs.getString(LAST_NAME, null)

    fun setLastName(lastName: String?) {
        prefs.edit().putString(LAST_NAME, lastName).apply()
    }

    fun getUserID() = prefs.getString(USER_ID, null)

    fun setUserID(userId: String?) {
        prefs.edit().putString(USER_ID, userId).apply()
    }

    fun isUserJustRegistered() = prefs.getBoolean(JUST_REGISTERED, false)

    fun setUserJustRegistered(isUserJustRegistered: Boolean) {
        prefs.edit().putBoolean(JUST_REGISTERED, isUserJustRegistered).apply()
    }

    fun isUserJustSignedIn() = prefs.getBoolean(JUST_SIGNED_IN, false)

    fun setUserJustSignedIn(isUserJustSignedIn: Boolean) {
        prefs.edit().putBoolean(JUST_SIGNED_IN, isUserJustSignedIn).apply()
    }

    fun getPasswordChanged() = prefs.getBoolean(PASSWORD_CHANGED, false)

    fun setPasswordChanged(passwordChanged: Boolean) {
        prefs.edit().putBoolean(PASSWORD_CHANGED, passwordChanged).apply()
    }

    fun getDefaultHomeScreen() = prefs.getString(HOME_SCREEN, null)

    fun setDefaultHomeScreen(defaultHomeScreen: String?) {
        prefs.edit().putString(HOME_SCREEN, defaultHomeScreen).apply()
    }

    fun isUAChannelIdRegistered(): Boolean = prefs.getBoolean(CHANNEL_ID, false)

    fun setUAChannelIdRegistered(channelId: Boolean) {
        prefs.edit().putBoolean(CHANNEL_ID, channelId).apply()
    }

    fun getInstallId(): String {
        var uuid = prefs.getString(GLOBALLY_UNIQUE_ID, null)
        if (uuid.isNullOrEmpty()) {
            uuid = UUID.randomUUID().toString()
            prefs.edit().apply {
                putString(GLOBALLY_UNIQUE_ID, uuid)
                apply()
            }
        }
        return uuid
    }

    fun getCurrentTheme(): Theme? = prefs.getString(KEY_THEME, null)?.let { Theme.find(it) }

    fun isRateUs(): RateUsState {
        val rateUs = prefs.getString(RATE_US_KEY, RateUsState.NONE.name)
        return RateUsState.valueOf(rateUs.toString())
    }

    fun setRateUs(value: RateUsState?) {
        prefs.edit().apply {
            putString(RATE_US_KEY, value?.name)
            apply()
        }
    }

    enum class RateUsState{
        NONE,WAITING, CANCELLED, FINISHED
    }

    companion object {
        private const val LANG_INIT_FLAG = "langInitFlag"
        private const val USER_ID = "userId"
        private const val GLOBALLY_UNIQUE_ID = "globallyUniqueId"
        const val CHANNEL_ID = "ua_channel_id"
        private const val ACCESS_TOKEN = "access_token"
        private const val SECURE_PREFS = "securePrefs"
        const val CARD_NUMBER = "card_number"
        const val PIN_CODE = "pin_code"
        const val CURRENT_LANG = "CURRENT_LANG"
        const val FIRST_NAME = "first_name"
        const val LAST_NAME = "last_number"
        const val JUST_REGISTERED = "just_registered"
        const val JUST_SIGNED_IN = "just_signed_in"
        const val HOME_SCREEN = "home_key"
        const val PASSWORD_CHANGED = "password_changed"
        const val NOT_SHOW_ADD_PAYMENT_PROMPT_KEY = "not_show_add_payment_prompt_key"
        private const val KEY_THEME = "select_theme"
        const val GAME_KRS_URL = "game_krs_url"
        const val CLUB_KRS_URL = "club_krs_url"
        const val RATE_US_KEY = "rate_us_key"
    }
}
