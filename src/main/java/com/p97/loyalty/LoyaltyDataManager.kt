/*
 * Persists loyalty state in the app's default SharedPreferences: the card-holder info as a Moshi
 * JSON string plus a few boolean flags. setKrsRegistered serializes the object and
 * getKrsHolderInfo parses it back through the same string key, so both must keep using the same
 * type and adapter. Writes use apply(), so they reach disk asynchronously but later reads see them
 * at once.
 */
package com.p97.loyalty

import android.app.Application
import androidx.preference.PreferenceManager
import com.p97.loyalty.businessobjects.KrsCardHolderInfo
import com.squareup.moshi.Moshi

class LoyaltyDataManager(
    application: Application
) {

    private val prefs = PreferenceManager.getDefaultSharedPreferences(application)

    /**
     * Returns null when no JSON is stored; a new Moshi instance is built on each call.
     */
    fun getKrsHolderInfo(): KrsCardHolderInfo? {
        val krsString = getKrsHolderInfoJson() ?: return null

        val moshi = Moshi.Builder()
            .build()
        return moshi.adapter(KrsCardHolderInfo::class.java)
            .fromJson(krsString)
    }

    /**
     * A null argument writes null, which SharedPreferences treats as removing the key, so later
     * reads return null.
     */
    fun setKrsRegistered(krsCardHolderInfo: KrsCardHolderInfo?) {
        val moshi = Moshi.Builder()
            .build()
        val adapter = moshi.adapter(KrsCardHolderInfo::class.java)

        setKrsRegistered(krsCardHolderInfo?.let { adapter.toJson(it) })
    }

    fun getKrsHolderInfoJson(): String? = prefs.getString(KRS_HOLDER_INFO, null)

    private fun setKrsRegistered(value: String?) = prefs.edit()
        .putString(KRS_HOLDER_INFO, value)
        .apply()

    fun setIsPaytronixLinked(isLinked: Boolean) = prefs.edit()
        .putBoolean(PAYTRONIX_LINKED, isLinked)
        .apply()

    fun isLoyaltyUserFound() = prefs.getBoolean(LOYALTY_USER, false)

    fun setLoyaltyUserFound(value: Boolean) {
        prefs.edit()
            .putBoolean(LOYALTY_USER, value)
            .apply()
    }

    fun saveLoyaltyCardsExistence(value: Boolean) {
        prefs.edit()
            .putBoolean(PROMPT_MARKETING_SMS, value)
            .apply()
    }

    companion object {
        const val KRS_HOLDER_INFO = "krs_holder_info"
        const val PAYTRONIX_LINKED = "paytronix_linked"
        const val LOYALTY_USER = "loyalty_user"

        const val PROMPT_MARKETING_SMS = "prompt_marketing_sms"
    }
}
