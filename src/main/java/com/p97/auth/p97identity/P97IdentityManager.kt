/*
 * Runs the P97 identity sign-in against P97IdentityAuthService and keeps the resulting credentials
 * in P97IdCredentialPrefsManager. It tracks an auth state that it persists to SharedPreferences
 * and publishes through notifyAuthStateChanged and authStateChangedEvent. startSession must finish
 * before doSessionStep or doFinalStep, because it creates the AES sessionKey and stores the iv
 * that encryptPayload uses for every later step. The phone number and country code are kept in
 * preferences, so resends and validation can reuse them across calls. Most network work is
 * launched on the main dispatcher and reports back as Resource values through callbacks, while
 * refreshToken runs synchronously and is throttled to one call per minute.
 */
package com.p97.auth.p97identity

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.text.TextUtils
import android.webkit.CookieManager
import com.google.gson.Gson

import androidx.fragment.app.FragmentActivity

import com.p97.auth.b2c.data.PhoneVerifyStatus
import com.p97.auth.b2c.data.UpsertUserInputRequest
import com.p97.auth.b2c.data.UpsertUserInputRequestObject
import com.google.api.client.auth.oauth2.Credential
import com.p97.auth.common.AuthState
import com.p97.auth.common.DefaultAuthSessionManager
import com.p97.auth.common.IUserSessionStorage
import com.p97.auth.common.LoadCredentialsCallback
import com.p97.auth.common.biometric.BiometricManager
import com.p97.auth.p97identity.data.network.AuthOperationType
import com.p97.auth.p97identity.data.network.P97IdentityAuthService
import com.p97.auth.p97identity.data.network.request.V6RefreshTokenRequest
import com.p97.auth.p97identity.data.network.requestresponse.BeginSessionRequest
import com.p97.auth.p97identity.data.network.requestresponse.EndSessionRequest
import com.p97.auth.p97identity.data.network.requestresponse.EndSessionResponse
import com.p97.auth.p97identity.data.network.requestresponse.ExecuteStepRequest
import com.p97.auth.p97identity.data.network.requestresponse.ExecuteStepResponse
import com.p97.auth.p97identity.data.network.requestresponse.LogoutRequest
import com.p97.auth.p97identity.data.network.requestresponse.StartSessionResponse
import com.p97.auth.p97identity.data.network.requestresponse.TermsResponse
import com.p97.auth.p97identity.data.network.requestresponse.UserTypeResponse
import com.p97.auth.p97identity.utils.EncryptUtils
import com.p97.auth.p97identity.utils.EncryptionUtils
import com.p97.common.LiveEvent
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.utils.Log
import com.p97.common.utils.myLog
import com.p97.i18n.utils.getLocalizedString
import com.p97.identity.data.P97IdentitySessionStepPayload
import com.p97.network.data.request.ChangePhoneNumberRequest
import com.p97.network.data.request.ValidatePhoneNumberRequest
import com.p97.network.data.response.SMSCredentialsResponse
import com.p97.network.data.response.base.BaseRequestResult
import com.p97.network.interceptor.Config

import javax.crypto.SecretKey

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Session manager built on DefaultAuthSessionManager. Koin supplies the API, the credential store
 * and the biometric manager lazily. updatePhoneInput decides whether a validated phone number is
 * also written back into the user's input entries.
 */
open class P97IdentityManager(
    private val context: Context,
    private val config: Config,
    private val updatePhoneInput: Boolean,
    private val userSessionStorage: IUserSessionStorage,
) : DefaultAuthSessionManager(), KoinComponent, CoroutineScope {

    companion object {
        private val TAG: String = P97IdentityManager::class.java.name

        /**
         * These keys all address the one private preferences file named by P97ID_PREFS_NAME.
         */
        const val P97ID_PREFS_NAME = "p97IdentityPrefs"
        private const val PREF_PHONE = "phone"
        private const val PREF_CODE = "code"
        private const val PREF_AZURE_CONFIG = "azure_config"
        private const val PREF_AUTH_STAT = "AUTH_STAT"
        private const val PREF_BIOMETRICS_ENABLED = "BIOMETRICS_ENABLED"
        private const val PREF_DEVICE_ID = "pref_p97identity_device_id"
    }

    /**
     * The scope's context is Dispatchers.Main, so coroutines started with launch here resume on
     * the main thread after each suspending API call. Their onComplete callbacks therefore run on
     * the main thread.
     */
    override val coroutineContext: CoroutineContext = Job() + Dispatchers.Main
    private val api: P97IdentityAuthService by inject()
    private val credentialPrefs: P97IdCredentialPrefsManager by inject()
    private val preferences: SharedPreferences = context.getSharedPreferences(P97ID_PREFS_NAME, Context.MODE_PRIVATE)
    private var authorized: Boolean = false
    private val biometricManager: BiometricManager by inject()

    /**
     * startSession sets both values, and encryptPayload reads them. A step sent before
     * startSession has completed passes null for both.
     */
    var sessionKey: SecretKey? = null
    var iv: String? = null

    /**
     * Milliseconds of the last successful token refresh. Zero means no refresh has happened yet,
     * so the first refreshToken call always passes the one-minute check.
     */
    @Volatile
    var lastTimeTokenRefresh: Long = 0L

    override val refreshTokenFailsEvent = SingleLiveEvent<Boolean>()
    override var authStateChangedEvent: LiveEvent<Resource<AuthState>> = LiveEvent()
    override var operationCancelledEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    override var resetPasswordFlowEvent: LiveEvent<Unit> = LiveEvent()

    private var currentAuthState = AuthState.NONE

    override var smsCredentials = SMSCredentialsResponse(null, null, null, null)

    /**
     * Reads never return the value given to the setter. They report AUTHORIZED only while saved
     * credentials exist and NONE otherwise; assignments go to currentAuthState instead.
     */
    override var authState: AuthState
        get() {
            return if (isAuthorized()) AuthState.AUTHORIZED else AuthState.NONE
        }
        set(value) {
            currentAuthState = value
        }

    /**
     * Authorization comes only from whether credentialPrefs currently holds saved credentials. The
     * authorized field set by setAuthorized plays no part in it.
     */
    override fun isAuthorized(): Boolean {
        return credentialPrefs.savedCredentials != null
    }

    override fun setAuthorized(isAuthorized: Boolean) {
        this.authorized = isAuthorized
    }

    /**
     * All three checks must pass. toggleBiometrics writes nothing here, so the stored flag keeps
     * whatever value the preferences file already holds.
     */
    override val isBiometricsEnabled: Boolean
        get() = preferences.getBoolean(PREF_BIOMETRICS_ENABLED, false) &&
            biometricManager.isBiometricSupported() &&
            hasBiometricSupport()

    override fun hasBiometricSupport(): Boolean {
        return true
    }

    override fun showSignInDialog(activity: FragmentActivity) {
        // Do nothing
    }

    override fun showSignUpDialog(activity: FragmentActivity) {
        // Do nothing
    }

    override fun showPasswordResetScreen(activity: FragmentActivity) {
        // Do nothing
    }

    /**
     * The flags and the callback are ignored. The current state is simply republished from whether
     * stored credentials exist.
     */
    override fun loadCredentials(isJWTRejected: Boolean, isSMSRejected: Boolean, callback: LoadCredentialsCallback?) {
        fetchCredential()
    }

    override fun loadCredentialsSync(
        isJWTRejected: Boolean,
        isSMSRejected: Boolean,
        callback: LoadCredentialsCallback?,
    ): Credential? {
        return null
    }

    private fun fetchCredential() {
        if (isAuthorized()) {
            setState(Resource.success(AuthState.AUTHORIZED))
        } else {
            setState(Resource.success(AuthState.NONE))
        }
    }

    override fun verifySms(code: String) {
        // Do nothing
    }

    /**
     * Resends to the number stored by the last sendPhone. The !! operators throw if no phone or
     * code has been stored yet.
     */
    override fun resendSms() {
        sendPhone(code!!, phone!!)
    }

    override fun verifyResetSms(sms: String?) {
        // Do nothing
    }

    override fun resendResetSms() {
    }

    override fun resetPassword(email: String) {
    }

    override fun updatePassword(newPassword: String) {
    }

    override fun sendPhone(countryCode: String, phoneNumber: String) {
        // Loading is posted with lastState as its data, so observers keep their previous state
        // while the request runs.
        setState(Resource.loading(lastState))
        launch {
            // The number is stored before the API call, so resendSms and isPhoneNotVerified can
            // reuse it even when the change request fails.
            phone = phoneNumber
            code = countryCode
            try {
                val changePhoneResult = api.changePhoneNumber(ChangePhoneNumberRequest(countryCode, phoneNumber))
                if (!changePhoneResult.success) {
                    if (changePhoneResult.error != null) {
                        // The server's error key is passed through getLocalizedString. Without an
                        // error object, the generic message is used instead.
                        setState(Resource.error(getLocalizedString(changePhoneResult.error!!.key), lastState))
                    } else {
                        setState(Resource.error(getLocalizedString("error_something_went_wrong"), lastState))
                    }
                    return@launch
                }
                val phoneVerificationStatus =
                    api.getPhoneNumberVerificationStatus()

                // The verification status picks the next screen state. A number that is set but
                // unverified leads to PHONE_VERIFICATION, and a verified one to AUTHORIZED.
                when (phoneVerificationStatus.response?.phoneStatus) {
                    PhoneVerifyStatus.PhoneStatus.PHONE_NOT_SET -> {
                        setState(Resource.success(AuthState.UPDATE_PHONE))
                    }
                    PhoneVerifyStatus.PhoneStatus.PHONE_NOT_VERIFIED -> {
                        setState(Resource.success(AuthState.PHONE_VERIFICATION))
                    }
                    PhoneVerifyStatus.PhoneStatus.PHONE_VERIFIED -> {
                        setState(Resource.success(AuthState.AUTHORIZED))
                    }
                    // With no status, an error is posted with the last persisted state.
                    null -> setState(Resource.error(getLocalizedString("error_something_went_wrong"), lastState))
                }
            } catch (e: Exception) {
                setState(Resource.error(getLocalizedString("error_something_went_wrong"), lastState))
            }
        }
    }

    override fun cancelPhoneVerification() {
    }

    override fun resendPhoneNumberVerification() {
        sendPhone(code!!, phone!!)
    }

    /**
     * The token is forwarded to validatePhoneNumber. When either stored value is null or empty,
     * the user is sent to UPDATE_PHONE to enter a number first.
     */
    override fun isPhoneNotVerified(token: String) {
        if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(phone)) {
            sendPhoneCode(code!!, phone!!, token)
        } else {
            setState(Resource.success(AuthState.UPDATE_PHONE))
        }
    }

    override fun getAuthStateChangeEvent(): LiveEvent<Resource<AuthState>> {
        return authStateChangedEvent
    }

    override fun logout() {
        // The server logout is best effort. handleLogout sits in finally, so local credentials,
        // passcode data and cookies are cleared even when the call throws or no credentials exist.
        launch {
            try {
                credentialPrefs.savedCredentials?.let { p97IdCredentials ->
                    api.logout(LogoutRequest(p97IdCredentials.accessToken, p97IdCredentials.refreshToken))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                handleLogout()
            }
        }
    }

    /**
     * Returns true when no credentials were saved, since no call is made in that case. It returns
     * false when the server reports failure or the call throws. Local cleanup runs in every case.
     */
    suspend fun logoutSync(): Boolean {
        var isSuccess = true
        try {
            credentialPrefs.savedCredentials?.let { p97IdCredentials ->
                isSuccess = api.logout(LogoutRequest(p97IdCredentials.accessToken, p97IdCredentials.refreshToken)).success
            }
        } catch (e: Exception) {
            isSuccess = false
            e.printStackTrace()
        } finally {
            handleLogout()
        }
        return isSuccess
    }

    fun startSession(
        email: String,
        operation: AuthOperationType,
        userType: String? = null,
        countryCode: String? = null,
        onComplete: (Resource<StartSessionResponse>) -> Unit,
    ) {
        launch {
            try {
                // The server's public key wraps a freshly generated AES key, and the result is
                // sent as encKey. A missing public key makes the !! throw, which ends in the error
                // callback with null data.
                val pkResult = api.getPublicKey()
                sessionKey = EncryptionUtils.generateAESKey()
                val key = EncryptionUtils.generateEncryptionKey(pkResult.response?.publicKey!!, sessionKey!!)

                val result = api.beginSession(
                    BeginSessionRequest(
                        accountName = email,
                        operation = operation.value,
                        encKey = key,
                        userNameType = userType,
                        countryCode = countryCode,
                    ),
                )
                // The iv from the begin-session reply is kept together with sessionKey for
                // encrypting every later step of this session.
                iv = result.response?.iv
                onComplete(getApiResource(result))
            } catch (ex: Exception) {
                onComplete(Resource.error(getLocalizedString("error_something_went_wrong"), null))
            }
        }
    }

    /**
     * Sends one intermediate step of the session started by startSession. The result is delivered
     * through onComplete on the main thread.
     */
    fun doSessionStep(payload: P97IdentitySessionStepPayload, onComplete: (Resource<ExecuteStepResponse>) -> Unit) {
        launch {
            doSessionStepCoroutine(payload, api, onComplete)
        }
    }

    fun requestUserType(operation: AuthOperationType, onComplete: (Resource<UserTypeResponse>) -> Unit) {
        launch {
            try {
                val response = api.getUserType(operation.value)
                onComplete(getApiResource(response))
            } catch (ex: Exception) {
                Log.e(TAG, "requestUserType: ", ex)
                onComplete(Resource.error(getLocalizedString("error_something_went_wrong"), null))
            }
        }
    }

    /**
     * The service provider ids are returned as a plain list of integers wrapped in a Resource.
     */
    fun requestServiceIds(scope: CoroutineScope, onComplete: (Resource<List<Int>>) -> Unit) {
        launch {
            try {
                onComplete(getApiResource(api.getServiceProviderIds()))
            } catch (ex: Exception) {
                Log.e(TAG, "requestUserType: ", ex)
                onComplete(Resource.error(getLocalizedString("error_something_went_wrong"), null))
            }
        }
    }

    fun getTermsUrls(scope: CoroutineScope, onComplete: (Resource<TermsResponse>) -> Unit) {
        launch {
            try {
                val response = api.getTermsUrls()
                onComplete(getApiResource(response))
            } catch (ex: Exception) {
                Log.e(TAG, "requestUserType: ", ex)
                onComplete(Resource.error(getLocalizedString("error_something_went_wrong"), null))
            }
        }
    }

    /**
     * Sends the last step of the session. On success it stores the returned tokens as the user's
     * credentials, which makes isAuthorized true from then on.
     */
    fun doFinalStep(payload: P97IdentitySessionStepPayload, onComplete: (Resource<EndSessionResponse>) -> Unit) {
        launch {
            doFinalStepCoroutine(payload, api, onComplete)
        }
    }

    /**
     * The payload goes encrypted with this session's key and iv; the reply carries the next step.
     */
    private suspend fun doSessionStepCoroutine(
        payload: P97IdentitySessionStepPayload,
        api: P97IdentityAuthService,
        onComplete: (Resource<ExecuteStepResponse>) -> Unit,
    ) {
        try {
            val request = ExecuteStepRequest(payload.sessionId, payload.sessionStepId, encryptPayload(payload))
            onComplete(getApiResource(api.executeStep(request)))
        } catch (ex: Exception) {
            onComplete(Resource.error(getLocalizedString("error_something_went_wrong"), null))
        }
    }

    /**
     * The tokens that end a session are saved as the user's credentials.
     */
    private suspend fun doFinalStepCoroutine(
        payload: P97IdentitySessionStepPayload,
        api: P97IdentityAuthService,
        onComplete: (Resource<EndSessionResponse>) -> Unit,
    ) {
        try {
            val request = EndSessionRequest(payload.sessionId, payload.sessionStepId, encryptPayload(payload))
            val result = api.endSession(request)
            // Credentials are saved only when the reply has no error and carries a response. A
            // failed final step leaves any earlier credentials untouched.
            if (result.error == null) {
                result.response?.let { credentialPrefs.createAndSaveCredentials(it) }
            }
            onComplete(getApiResource(result))
        } catch (ex: Exception) {
            onComplete(Resource.error(getLocalizedString("error_something_went_wrong"), null))
        }
    }

    /**
     * Gson serializes the whole payload object, sessionId and sessionStepId included, before it is
     * encrypted with the current sessionKey and iv.
     */
    private fun encryptPayload(payload: P97IdentitySessionStepPayload): String =
        EncryptUtils.encryptPayload(Gson().toJson(payload), sessionKey, iv)

    open val deviceId: String
        get() = userSessionStorage.globallyUniqueId

    private fun <T> getApiResource(response: BaseRequestResult<T>): Resource<T> {
        // Prefer the error key, falling back to the partner's message
        if (response.error == null) {
            return Resource.success(response.response)
        } else {
            val key = response.error?.key?.takeIf(String::isNotBlank)
                ?: response.error?.partnerApiMessage
            val message = getLocalizedString(key ?: "error_something_went_wrong")
            return Resource.error(message, response.response, response.error?.key)
        }
    }

    fun getP97IdCredentials() = credentialPrefs.savedCredentials

    fun requestTerms(url: String, onComplete: (Resource<TermsResponse>) -> Unit) {
        launch {
            try {
                with(api.getTerms(url)) {
                    onComplete(getApiResource(this))
                }
            } catch (ex: Exception) {
                myLog(ex.localizedMessage)
                onComplete(Resource.error(getLocalizedString("error_something_went_wrong"), null))
            }
        }
    }

    private fun setState(state: Resource<AuthState>) {
        // Because authState's getter reports only stored credentials, the persisted name is always
        // AUTHORIZED or NONE. Example: success(PHONE_VERIFICATION) without credentials stores
        // "NONE".
        authState = state.data ?: AuthState.NONE
        preferences.edit()
            .putString(PREF_AUTH_STAT, authState.name)
            .apply()
        // The state is persisted before observers are told. A listener that reads lastState right
        // away therefore already sees the new value.
        notifyAuthStateChanged(state)
        authStateChangedEvent.postValue(state)
    }

    /**
     * Backed by preferences, so the value survives process restarts. Assigning null removes the
     * key, as SharedPreferences.Editor does for a null string.
     */
    private var phone: String?
        get() = preferences.getString(PREF_PHONE, null)
        set(value) {
            preferences.edit()
                .putString(PREF_PHONE, value)
                .apply()
        }

    private var code: String?
        get() = preferences.getString(PREF_CODE, null)
        set(value) {
            preferences.edit()
                .putString(PREF_CODE, value)
                .apply()
        }

    /**
     * Defaults to "NONE" when nothing has been stored. setState is the only writer of this key
     * here, so it holds either AUTHORIZED or NONE.
     */
    private val lastState: AuthState
        get() = AuthState.valueOf(preferences.getString(PREF_AUTH_STAT, "NONE")!!)

    override fun toggleBiometrics(isEnabled: Boolean) {
        // Do nothing
    }

    override fun handleIntent(intent: Intent?) {
        // Do nothing
    }

    private fun cleanCookies() {
        val cookieManager = CookieManager.getInstance()
        // Removes all WebView cookies. The null callback means completion is not awaited.
        cookieManager.removeAllCookies(null)
    }

    private fun handleLogout() {
        // Credentials are cleared before setState. This makes the authState getter and
        // isAuthorized already report NONE when observers receive the new state.
        credentialPrefs.cleanCredentials()
        biometricManager.cleanUpPassCodeData()
        cleanCookies()
        authCredentials = null
        setState(Resource.success(AuthState.NONE))
    }

    override var authCredentials: Credential? = null

    private fun sendPhoneCode(code: String, phone: String, token: String) {
        setState(Resource.loading(lastState))
        launch {
            try {
                // A failed validation posts PHONE_VERIFICATION with a fixed English message, so
                // the user stays on the code entry screen.
                val result = api.validatePhoneNumber(ValidatePhoneNumberRequest(code, phone, token))
                if (!result.success) {
                    setState(Resource.error("Phone validation fail", AuthState.PHONE_VERIFICATION))
                    return@launch
                }
                // The stored value is the country code joined directly to the number. For example,
                // "+1" and "5550100" become "+15550100".
                if (updatePhoneInput) {
                    val userInputs =
                        api.getUserAllEntries().response
                    // If no entry named phone_number exists, the !! throws. That error is caught
                    // below and reported as "Network error" with lastState.
                    val userInput = userInputs?.firstOrNull { it.nameKey == "phone_number" }!!
                    val request =
                        UpsertUserInputRequest(
                            value = code + phone,
                            id = userInput.id!!,
                        )
                    api.updateUserInput(UpsertUserInputRequestObject(listOf(request)))
                }
                setState(Resource.success(AuthState.AUTHORIZED))
                smsCredentials = result.response!!
            } catch (e: Exception) {
                setState(Resource.error("Network error", lastState))
            }
        }
    }

    /**
     * Returns the API reply wrapped by getApiResource, so errors come back as localized
     * Resource.error values rather than exceptions.
     */
    suspend fun verifySmsCode(code: String) = getApiResource(api.verifySmsCode(code))

    suspend fun requestForSMSCode() = getApiResource(api.requestForSMSCode())

    /**
     * Issues the same requestForSMSCode call as requestForSMSCode above.
     */
    suspend fun resendSmsCode() = getApiResource(api.requestForSMSCode())

    // Refreshes at most once per minute
    fun refreshToken(): P97IdCredential? {
        // Concurrent callers are serialized on synchron, and the blocking execute() runs on the
        // caller's thread. Example: with a last refresh at 100000, a call at 130000 gets null,
        // while a call at 160000 refreshes again.
        synchronized(synchron) {
            return if (System.currentTimeMillis() - ONE_MINUTE >= lastTimeTokenRefresh) {
                getP97IdCredentials()?.let { refreshTokenByApiCall(it) }
            } else {
                null
            }
        }
    }

    /**
     * Only HTTP 200 is acted on. Any other status, or an exception, returns null and leaves the
     * stored credentials as they were.
     */
    private fun refreshTokenByApiCall(cred: P97IdCredential): P97IdCredential? {
        val request = V6RefreshTokenRequest(
            authStrategy = cred.p97AuthType.toString(),
            refreshToken = cred.refreshToken,
            tenantId = config.tenantId,
        )
        try {
            with(api.refreshTokenV6(request).execute()) {
                if (code() == 200) {
                    if (body()?.success == true) {
                        // The credential is updated in place, and a missing token becomes an empty
                        // string. If success is true but the response is null, the unchanged
                        // credential is returned and the timestamp is not moved.
                        body()?.response?.run {
                            cred.apply {
                                accessToken = this@run.accessToken ?: ""
                                refreshToken = this@run.refreshToken ?: ""
                            }
                            credentialPrefs.saveCredentials(cred)
                            lastTimeTokenRefresh = System.currentTimeMillis()
                        }
                        return cred
                    } else {
                        // When the server rejects the refresh, credentials are cleared,
                        // refreshTokenFailsEvent fires, and logout runs in a coroutine.
                        credentialPrefs.cleanCredentials()
                        refreshTokenFailsEvent.postValue(true)
                        logout()
                    }
                }
            }
        } catch (ex: Exception) {
            // nop
        }

        return null
    }

    /**
     * Withdraws consent for each service provider listed in the terms status, one call at a time.
     * It returns quietly if the status call fails or has no response. An exception from any
     * withdraw call propagates and skips the remaining providers.
     */
    suspend fun withdrawConsent() {
        val response = api.getTermsStatus()
        if (!response.success) return
        (response.response ?: return)
            .statuses?.forEach {
                api.withdrawConsent(it.serviceProviderId)
            }
    }

    /**
     * synchron is the lock shared by refreshToken callers. ONE_MINUTE is the throttle window in
     * milliseconds.
     */
    private val synchron = "0"
    private val ONE_MINUTE = 60000L
}
