/*
 * Answers OkHttp authentication challenges by retrying the failed request with Okta headers once a
 * token refresh has been signalled. authenticate registers tokenObserver on the main thread for
 * the session manager's tokenRefreshedEvent, calls loadCredentials when tokens exist, then
 * consumes the isDone flag that the observer sets. Only when that flag was set does it unregister
 * the observer and rebuild the request through appendHeaders; otherwise it returns null and OkHttp
 * does not retry.
 */
package com.p97.auth.okta

import androidx.lifecycle.Observer
import com.p97.auth.common.AuthSessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.koin.java.KoinJavaComponent

class OktaAuthAuthenticator : Authenticator {

    private val authSessionManager by KoinJavaComponent.inject<AuthSessionManager>(AuthSessionManager::class.java)
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    @Volatile
    var isDone = false

    /**
     * Only a true event marks the refresh as done, and it takes the same lock that authenticate
     * uses.
     */
    private val tokenObserver = Observer<Boolean> {
        if (it)
            synchronized(this@OktaAuthAuthenticator) { isDone = true }
    }

    override fun authenticate(route: Route?, response: Response): Request? {
        scope.launch(Dispatchers.Main) {
            (authSessionManager as OktaSessionManager).tokenRefreshedEvent.observeForever(tokenObserver)
        }
        if ((authSessionManager as OktaSessionManager).oktaTokens != null) {
            authSessionManager.loadCredentials()

            // Reads isDone and resets it to false in one locked step, so one refresh signal allows
            // at most one retry.
            if (synchronized(this) { isDone.also { isDone = false } }) {
                scope.launch(Dispatchers.Main) {
                    (authSessionManager as OktaSessionManager).tokenRefreshedEvent.removeObserver(tokenObserver)
                }
                return appendHeaders(response, (authSessionManager as OktaSessionManager).oktaTokens)
            }
        }
        return null
    }

    private fun appendHeaders(response: Response, credentials: OktaCredential?): Request {
        val builder = response.request.newBuilder()

        val deviceId = (authSessionManager as OktaSessionManager).deviceId
        // Both headers are removed first so that the retry carries one device id and one
        // Authorization value, not copies from the failed request.
        builder.removeHeader("x-p97-deviceid")
        builder.removeHeader("Authorization")

        builder.addHeader("x-p97-deviceid", deviceId)
        // A null or empty access token leaves Authorization off.
        credentials?.accessToken?.let {
            if (it.isNotEmpty()) {
                builder.addHeader("Authorization", "Bearer $it")
            }
        }

        return builder.build()
    }
}
