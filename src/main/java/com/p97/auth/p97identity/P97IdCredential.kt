/*
 * Holds a P97 identity access and refresh token pair with optional metadata, and judges expiry
 * from an epoch-millisecond instant parsed from a UTC timestamp string.
 */
package com.p97.auth.p97identity

import com.p97.common.utils.Log
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class P97IdCredential(
    var accessToken: String,
    var refreshToken: String,
    var accessTokenExpiresOn: Long?
) {

    var bioToken: String? = null
    var clientId: String? = null
    var refreshTokenUrl: String? = null
    var p97AuthType: String? = null

    /**
     * A null expiry counts as expired. Otherwise the token expires once the current time passes
     * the stored instant, so an expiry of 0, the epoch, is always expired.
     */
    fun isExpired(): Boolean {

        accessTokenExpiresOn?.run {
            Log.d("ACCESS TOKEN EXPIRATION", this.toString())
            Log.d("ACCESS TOKEN EXPIRATION DATE", Date(this).toString())
            return Date().after(Date(this))
        } ?: run {

            return true
        }
    }

    companion object {
        val parseDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

        /**
         * Any parse failure, including a null or malformed string, yields null instead of
         * throwing.
         */
        fun getExpiresOn(accessTokenExpiration: String?): Long? {

            return try {
                parseDateFormat.parse(accessTokenExpiration)?.time
            } catch (ex: java.lang.Exception) {
                null
            }
        }
    }
}
