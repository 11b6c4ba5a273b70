/*
 * Keeps a sign-in session whose source of truth is the credentials held by credentialPrefs:
 * isAuthorized and the authState getter only check whether saved credentials exist.
 * fetchTokensInfo saves credentials after a successful token exchange, refreshToken rewrites them
 * in place or clears them on a 401, and logout clears them. Every state change goes through
 * setState, which persists the state name, notifies the base class and posts to
 * authStateChangedEvent. logout runs on an IO coroutine, while refreshToken blocks its caller and
 * serializes callers on a shared lock.
 */
package com.p97.auth.cipm

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.webkit.CookieManager
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.google.api.client.auth.oauth2.Credential
import com.p97.auth.cipm.data.network.AuthApiServices
import com.p97.auth.cipm.data.network.request.RefreshTokenRequest
import com.p97.auth.cipm.data.network.request.V6OAuthRequest
import com.p97.auth.cipm.data.network.response.V6OAuthResponse
import com.p97.auth.common.AuthState
import com.p97.auth.common.DefaultAuthSessionManager
import com.p97.auth.common.IUserSessionStorage
import com.p97.auth.common.LoadCredentialsCallback
import com.p97.auth.common.biometric.BiometricManager
import com.p97.auth.p97identity.data.network.requestresponse.LogoutRequest
import com.p97.common.LiveEvent
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.utils.myLog
import com.p97.i18n.utils.getLocalizedString
import com.p97.network.data.response.SMSCredentialsResponse
import com.p97.network.data.response.base.BaseRequestResult
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.coroutines.CoroutineContext

class CIPMIdentityManager(
    val context: Context,
    private val userSessionStorage: IUserSessionStorage
) : DefaultAuthSessionManager(), KoinComponent, CoroutineScope {

    companion object {
        /**
         * Public name of the private SharedPreferences file that backs preferences.
         */
        const val CIPM_PREFS_NAME = "cipmIdentityPrefs"
        private const val PREF_AZURE_CONFIG = "azure_config"
        private const val PREF_DEVICE_ID = "pref_cipm_identity_device_id"
        private const val PREF_AUTH_STAT = "AUTH_STAT"
        private const val PREF_CODE = "code"
        private const val PREF_PHONE = "phone"
        private const val PREF_BIOMETRICS_ENABLED = "BIOMETRICS_ENABLED"
        private val TAG = CIPMIdentityManager::class.java.name
    }

    override var authCredentials: Credential? = null
    private val credentialPrefs: CIPMCredentialPrefsManager by inject()
    private val api: AuthApiServices by inject()
    private val preferences: SharedPreferences = context.getSharedPreferences(CIPM_PREFS_NAME, Context.MODE_PRIVATE)
    private val biometricManager: BiometricManager by inject()

    override val refreshTokenFailsEvent = SingleLiveEvent<Boolean>()

    /**
     * Each read builds a new SupervisorJob, so every launch gets its own parent job and one failed
     * coroutine cancels no other.
     */
    override val coroutineContext: CoroutineContext
        get() = SupervisorJob() + Dispatchers.IO

    /**
     * The stored field only matters while no credentials are saved; with saved credentials every
     * read gives AUTHORIZED, even right after NONE was assigned.
     */
    override var authState = AuthState.NONE
        get() = if (isAuthorized()) AuthState.AUTHORIZED else field

    /**
     * The value is derived from saved credentials on every read, so setting it changes nothing
     * that is read back.
     */
    override fun isAuthorized(): Boolean = credentialPrefs.savedCredentials != null

    override fun setAuthorized(isAuthorized: Boolean) {}

    /**
     * Needs the stored flag and device support; hasBiometricSupport here returns true, so it adds
     * no further condition.
     */
    override val isBiometricsEnabled: Boolean
        get() = preferences.getBoolean(PREF_BIOMETRICS_ENABLED, false) && this.biometricManager.isBiometricSupported() && hasBiometricSupport()

    override var authStateChangedEvent = LiveEvent<Resource<AuthState>>()
    override var operationCancelledEvent = SingleLiveEvent<Unit>()
    override fun getAuthStateChangeEvent(): LiveEvent<Resource<AuthState>> = authStateChangedEvent

    override var resetPasswordFlowEvent = LiveEvent<Unit>()
    override var smsCredentials = SMSCredentialsResponse(null, null, null, null)

    override fun cancelPhoneVerification() {
    }

    /**
     * Read from credentialPrefs on each access, so it reflects saves and clears immediately.
     */
    val credentials: CIPMCredential? get() = credentialPrefs.savedCredentials
    /**
     * Monitor for refreshToken, so only one refresh check and request runs at a time.
     */
    private val synchron = "0"

    override fun handleIntent(intent: Intent?) {}

    override fun hasBiometricSupport(): Boolean = true

    override fun isPhoneNotVerified(token: String) {

    }

    /**
     * Both flags and the callback are ignored; the state is derived again from saved credentials
     * and published.
     */
    override fun loadCredentials(
        isJWTRejected: Boolean, isSMSRejected: Boolean, callback: LoadCredentialsCallback?
    ) {
        fetchCredential()
    }

    override fun loadCredentialsSync(
        isJWTRejected: Boolean, isSMSRejected: Boolean, callback: LoadCredentialsCallback?
    ): Credential? = null

    /**
     * The server logout is best effort, and the finally block clears local data whether the call
     * threw, succeeded or was skipped because nothing was saved.
     */
    override fun logout() {
        launch {
            try {
                credentialPrefs.savedCredentials?.let {
                    api.logout(LogoutRequest(accessToken = it.accessToken, refreshToken = it.refreshToken))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Credentials are cleared before setState, so the authState getter already reads
                // NONE when the state is persisted and observers are notified.
                credentialPrefs.cleanCredentials()
                biometricManager.cleanUpPassCodeData()
                cleanCookies()
                authCredentials = null
                setState(Resource.success(AuthState.NONE))
            }

        }
    }

    override fun resendPhoneNumberVerification() {
    }

    override fun resendResetSms() {
    }

    override fun resendSms() {
    }

    override fun resetPassword(email: String) {
    }

    override fun sendPhone(countryCode: String, phoneNumber: String) {
    }

    override fun showPasswordResetScreen(activity: FragmentActivity) {
    }

    override fun showSignInDialog(activity: FragmentActivity) {
    }

    override fun showSignUpDialog(activity: FragmentActivity) {
    }

    override fun toggleBiometrics(isEnabled: Boolean) {

    }

    override fun updatePassword(newPassword: String) {
    }

    override fun verifyResetSms(sms: String?) {
    }

    override fun verifySms(code: String) {
    }

    /**
     * A network exception becomes a generic localized error; a second try covers saving and
     * mapping, so a failure there gives the same generic error.
     */
    suspend fun fetchTokensInfo(request: V6OAuthRequest) : Resource<V6OAuthResponse> {
        val result = try {
            api.fetchTokensInfo(request)
        } catch (e: Exception) {
            myLog(e.localizedMessage ?: "")
            return Resource.error(getLocalizedString("error_something_went_wrong"), null)
        }

        return try {
            result.response?.also {
                // Credentials are saved only when the call succeeded and carried a response; the
                // returned resource is then chosen by getApiResource from the error field alone.
                if (result.success) {
                    credentialPrefs.createAndSaveCredentials(it)
                }
            }
            getApiResource(result)
        } catch (e: Exception) {
            myLog(e.localizedMessage ?: "")
            Resource.error(getLocalizedString("error_something_went_wrong"), null)
        }

    }

    /**
     * Runs the request synchronously on the calling thread, and an IOException from execute
     * reaches the caller.
     */
    @Throws(IOException::class)
    fun refreshToken() {
        // Throttle example: with lastTimeTokenRefresh at 100000 and now at 150000, 90000 is less
        // than 100000, so nothing happens; at 0, the first call always proceeds.
        synchronized(synchron) {
            // Skip the refresh if the last one happened less than a minute ago
            if (System.currentTimeMillis() - ONE_MINUTE >= lastTimeTokenRefresh) {
                credentialPrefs.savedCredentials?.refreshToken?.let {
                    myLog("START REFRESH TOKEN")
                    val response = api.callRefreshToken(
                        RefreshTokenRequest(refreshToken = it)
                    ).execute()
                    // The timestamp is set after any response, so a failed refresh also holds off
                    // further attempts for a minute.
                    lastTimeTokenRefresh = System.currentTimeMillis()
                    val body = response.body()
                    if (response.code() == 200 && body != null) {
                        if (body.success) {
                            val response = body.response
                            myLog("END REFRESH TOKEN\n${response?.accessTokenExpiresOn}")
                            //Store to the cache new token
                            credentialPrefs.savedCredentials?.also { currentCred ->
                                currentCred.accessToken = response?.accessToken ?: ""
                                // Missing tokens are stored as empty strings rather than keeping
                                // the old values.
                                currentCred.refreshToken = response?.refreshToken ?: ""
                                // The expiry text is read as UTC without fractional seconds or
                                // zone suffix; an absent value leaves accessTokenExpiresOn null.
                                val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                                format.timeZone = TimeZone.getTimeZone("UTC")
                                currentCred.accessTokenExpiresOn =
                                    response?.accessTokenExpiresOn?.let { expiresOn ->
                                        format.parse(expiresOn)
                                    }?.time
                                credentialPrefs.saveCredentials(currentCred)
                            }
                        }
                    }
                    // Checked separately from the 200 branch. The toast is posted to the main
                    // looper because this code runs off the main thread, and clearing credentials
                    // makes isAuthorized false before listeners hear of the failure.
                    if (response.code() == 401) {
                        Handler(Looper.getMainLooper())
                            .post {
                                Toast.makeText(
                                    context.applicationContext,
                                    getLocalizedString("error_label_session_expired_title"),
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        credentialPrefs.cleanCredentials()
                        refreshTokenFailsEvent.postValue(true)
                    }
                }
            }
        }
    }

    /**
     * Written only inside the lock, but volatile so reads from other threads see the latest value.
     */
    @Volatile
    var lastTimeTokenRefresh = 0L
    /**
     * Throttle window for refreshToken, in milliseconds.
     */
    private val ONE_MINUTE = 60000L

    /**
     * A non-blank error key is used as the localization key, otherwise partnerApiMessage is; with
     * a blank key and null partnerApiMessage the message is error_something_went_wrong. The
     * response stays attached to the error.
     */
    private fun<T> getApiResource(result: BaseRequestResult<T>) = result.error?.let { error ->
        val message: String =
            getLocalizedString((if (!error.key.isNullOrBlank()) error.key else error.partnerApiMessage) ?: "error_something_went_wrong")
        Resource.error(message, result.response, error.key)
    } ?: Resource.success(result.response)

    private fun fetchCredential() {
        if (isAuthorized()) {
            setState(Resource.success(AuthState.AUTHORIZED))
        } else {
            setState(Resource.success(AuthState.NONE))
        }
    }

    /**
     * Null data falls back to NONE.
     */
    private fun setState(state: Resource<AuthState>) {
       authState = state.data ?: AuthState.NONE

        // The getter value is persisted, so with credentials still saved AUTHORIZED is written
        // even when the state passed in was NONE.
        preferences.edit().putString(PREF_AUTH_STAT, authState.name).apply()
        notifyAuthStateChanged(state)
        authStateChangedEvent.postValue(state)
    }

    private fun cleanCookies() {
        // The null callback means no notice is given when removal finishes.
        CookieManager.getInstance().removeAllCookies(null)
    }

    /**
     * Delegates to the session storage passed into the constructor.
     */
    val deviceId: String get() = userSessionStorage.globallyUniqueId
}
