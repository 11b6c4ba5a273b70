/*
 * OkHttp interceptor that adds identity headers to every outgoing request. Each request gets the
 * device id header. When stored credentials exist, tryToProceed rebuilds the request through
 * prepareHeaders. That step also adds a bearer Authorization header and an SMS token header, each
 * only when its token is non-empty. The same manager supplies the device id, the credentials and,
 * as the AuthSessionManager, the SMS credentials.
 */
package com.p97.auth.p97identity.data.network

import android.text.TextUtils
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.p97identity.P97IdCredential
import com.p97.auth.p97identity.P97IdentityManager
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.koin.java.KoinJavaComponent

class P97IdAuthInterceptor : Interceptor {

    /**
     * Resolved lazily from Koin on first access, so the manager must be registered before the
     * first request passes through.
     */
    private val p97IdentityManager: P97IdentityManager by KoinJavaComponent.inject(P97IdentityManager::class.java)

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val accessToken = p97IdentityManager.getP97IdCredentials()

        // Without stored credentials only the device id header is added, so no Authorization or
        // SMS token header is sent.
        return if (accessToken != null) {
            tryToProceed(chain, accessToken)
        } else {
            chain.proceed(
                chain
                    .request()
                    .newBuilder()
                    .addHeader("x-p97-deviceid", p97IdentityManager.deviceId)
                    .build()
            )
        }
    }

    private fun tryToProceed(chain: Interceptor.Chain, credentials: P97IdCredential): Response {
        val newRequest = chain.request().newBuilder()
        prepareHeaders(newRequest, credentials, p97IdentityManager)
        return chain.proceed(newRequest.build())
    }

    private fun prepareHeaders(
        newRequest: Request.Builder,
        credentials: P97IdCredential,
        authSessionManager: AuthSessionManager
    ) {
        newRequest.addHeader("x-p97-deviceid", p97IdentityManager.deviceId)
        val accessToken = credentials.accessToken
        val currentAccessTokenLength = accessToken.length

        // An empty token would yield a bare "Bearer " header, so the header is skipped.
        if (currentAccessTokenLength > 0)
            newRequest.addHeader("Authorization", "Bearer $accessToken")
        val smsAccessToken = authSessionManager.smsCredentials.accessToken
        if (!TextUtils.isEmpty(smsAccessToken)) {
            newRequest.addHeader("x-p97-smsToken", smsAccessToken!!)
        }
    }
}
