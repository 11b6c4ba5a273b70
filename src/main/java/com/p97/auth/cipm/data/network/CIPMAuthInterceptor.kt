/*
 * Attaches device-id, bearer and SMS-token headers to each outgoing OkHttp request, using
 * credentials from the CIPM identity manager obtained through Koin. When the manager has no
 * credentials, the request goes out carrying only the device-id header. Otherwise intercept sends
 * the request through tryToProceed. On a 401 it asks the manager to refresh the token and retries
 * once with the new credentials. It logs out if the retry is also rejected or if no credentials
 * remain after the refresh.
 */
package com.p97.auth.cipm.data.network

import android.text.TextUtils
import com.p97.auth.cipm.CIPMCredential
import com.p97.auth.cipm.CIPMIdentityManager
import com.p97.auth.common.AuthSessionManager
import com.p97.common.utils.myLog
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class CIPMAuthInterceptor : Interceptor, KoinComponent {

    var counter = 0

    /**
     * The cast runs at construction and throws ClassCastException if Koin binds AuthSessionManager
     * to any other implementation.
     */
    private val cipmIdentityManager: CIPMIdentityManager = get<AuthSessionManager>() as CIPMIdentityManager

    override fun intercept(chain: Interceptor.Chain): Response {
        // The elvis return skips prepareHeaders, so with null credentials no Authorization or
        // x-p97-smsToken header is sent.
        val credentials = cipmIdentityManager.credentials?: return chain.proceed(
            request = chain.request().newBuilder().addHeader(
                name = "x-p97-deviceid",
                value = cipmIdentityManager.deviceId
            ).build()
        )
        var response: Response = tryToProceed(chain, credentials)

        val responseCode = response.code

        if (counter == 50) {
            counter = 0
        }
        counter++

        if (responseCode == 401) {
            cipmIdentityManager.refreshToken()
            val newCredentials = cipmIdentityManager.credentials
            if (newCredentials != null) {
                // The rejected response is closed before the retry so its body and connection are
                // released.
                response.close()
                response = tryToProceed(chain, newCredentials)
                if (response.code == 401) {
                    myLog("AuthInterceptor: logout because of 401")
                    cipmIdentityManager.logout()
                }
            } else {
                cipmIdentityManager.logout()
            }
        }
        return response
    }

    @Synchronized
    private fun tryToProceed(
        chain: Interceptor.Chain,
        credentials: CIPMCredential
    ): Response {
        val builder = chain.request().newBuilder()
        // Headers come from the credentials argument rather than from the manager, so the retry
        // carries the refreshed token.
        prepareHeaders(builder, credentials, this.cipmIdentityManager)
        return chain.proceed(builder.build())
    }

    private fun prepareHeaders(
        builder: Request.Builder,
        credentials: CIPMCredential,
        authSessionManager: AuthSessionManager
    ) {
        builder.addHeader("x-p97-deviceid", cipmIdentityManager.deviceId)
        val token = credentials.accessToken
        // An empty access token adds no Authorization header, but the SMS header is still checked
        // on its own.
        if (token.isNotEmpty()) {
            builder.addHeader("Authorization", "Bearer $token")
        }
        val smsToken = authSessionManager.smsCredentials.accessToken
        if (!TextUtils.isEmpty(smsToken)) {
            builder.addHeader("x-p97-smsToken", smsToken!!)
        }
    }
}
