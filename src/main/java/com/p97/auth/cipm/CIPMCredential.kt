/*
 * CIPMCredential holds an access token, a refresh token and the access token's expiry as epoch
 * milliseconds. getExpiresOn turns a UTC timestamp string into that millisecond value, and
 * isExpired compares it with the current clock.
 */
package com.p97.auth.cipm

import com.p97.common.utils.Log

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class CIPMCredential(var accessToken: String, var refreshToken: String, var accessTokenExpiresOn: Long?) {
    var clientId: String? = null
    var refreshTokenUrl: String? = null

    fun isExpired(): Boolean {

        if (accessTokenExpiresOn != null) {
            Log.d("ACCESS TOKEN EXPIRATION", accessTokenExpiresOn.toString())
            Log.d("ACCESS TOKEN EXPIRATION DATE", Date(accessTokenExpiresOn!!).toString())
            // The check is strictly after, so the exact expiry millisecond still counts as valid.
            return Date().after(Date(accessTokenExpiresOn!!))
        }

        // A missing expiry is treated as expired.
        return true
    }

    companion object {
        /**
         * The 'Z' is matched literally, not read as an offset, so the UTC time zone set here
         * decides how the digits are read.
         */
        val parseDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

        /**
         * Null input gives null, and unparseable text is caught and also gives null.
         */
        fun getExpiresOn(accessTokenExpiration: String?): Long? {
            return try {
                val accessTokenExpirationDate = accessTokenExpiration?.let { parseDateFormat.parse(it) }
                accessTokenExpirationDate?.time
            } catch (e: Exception) {
                null
            }
        }
    }
}
