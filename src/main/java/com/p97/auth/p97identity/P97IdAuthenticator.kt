/*
 * OkHttp authenticator that answers an authentication challenge by refreshing the P97 identity
 * token and rebuilding the failed request with fresh headers. It returns null, which tells OkHttp
 * not to retry, when no credentials exist before or after the refresh.
 */
package com.p97.auth.p97identity

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.koin.java.KoinJavaComponent.inject

class P97IdAuthenticator : Authenticator {

    private val p97IdentityManager: P97IdentityManager by inject(P97IdentityManager::class.java)

    override fun authenticate(route: Route?, response: Response): Request? {

        if (p97IdentityManager.getP97IdCredentials() != null) {
            p97IdentityManager.refreshToken()
            // Credentials are read again after the refresh so the rebuilt request carries the new
            // access token.
            p97IdentityManager.getP97IdCredentials()?.run {
                return appendHeaders(response, this)
            } ?: run {
                return null
            }
        } else {
            return null
        }
    }

    private fun appendHeaders(response: Response, credentials: P97IdCredential): Request? {

        val builder = response.request.newBuilder()
        // Each header is removed before being added because addHeader appends, which would
        // otherwise leave old and new values side by side.
        builder.run {
            removeHeader("x-p97-deviceid")
            removeHeader("Authorization")
            removeHeader("x-p97-smsToken")

            addHeader("x-p97-deviceid", p97IdentityManager.deviceId)

            if (credentials.accessToken.isNotEmpty()) {
                addHeader("Authorization", "Bearer ${credentials.accessToken}")
            }
            val smsToken = p97IdentityManager.smsCredentials.accessToken
            if (!smsToken.isNullOrEmpty()) {
                addHeader("x-p97-smsToken", smsToken)
            }
        }
        return builder.build()
    }
}
