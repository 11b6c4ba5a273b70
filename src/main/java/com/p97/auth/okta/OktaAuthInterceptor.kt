/*
 * Adds the device id header to each outgoing request and, when the session manager holds Okta
 * tokens, a Bearer Authorization header as well. intercept reads deviceId and oktaTokens from the
 * manager cast to OktaSessionManager. With no tokens it sends the request with only the device
 * header; otherwise tryToProceed builds the request through prepareHeaders.
 */
package com.p97.auth.okta

import com.p97.auth.common.AuthSessionManager
import com.p97.common.utils.myLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.koin.java.KoinJavaComponent
import java.io.IOException

class OktaAuthInterceptor : Interceptor {
    private val authSessionManager by KoinJavaComponent.inject<AuthSessionManager>(AuthSessionManager::class.java)

    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        myLog("OktaAuthInterceptor")
        val deviceId = (authSessionManager as OktaSessionManager).deviceId
        // Tokens are read once per call, so a refresh during this request only affects later
        // calls.
        val credentials = (authSessionManager as OktaSessionManager).oktaTokens

        return credentials?.let {
            tryToProceed(chain, it)
        } ?: run {
            chain.proceed(
                chain.request().newBuilder().addHeader("x-p97-deviceid", deviceId).build()
            )
        }
    }

    @Throws(IOException::class)
    private fun tryToProceed(chain: Interceptor.Chain, credentials: OktaCredential): Response {
        val builder = chain.request().newBuilder()
        prepareHeaders(builder, credentials, authSessionManager)

        return chain.proceed(builder.build())
    }

    private fun prepareHeaders(
        builder: Request.Builder, credentials: OktaCredential, authSessionManager: AuthSessionManager
    ) {
        // addHeader appends rather than replaces, so a device id already on the request stays
        // alongside this one.
        builder
            .addHeader("x-p97-deviceid", (authSessionManager as OktaSessionManager).deviceId)

        val accessToken = credentials.accessToken
        // A null or empty token leaves Authorization off.
        if (accessToken?.isNotEmpty() == true) {
            builder.addHeader(
                "Authorization",
                "Bearer $accessToken"
            )
        }
    }

}
