/*
 * Manages a B2C sign-in session. It loads the tenant's auth configuration, runs OAuth
 * authorization in a web dialog, stores and refreshes the resulting credential, and then drives
 * the phone-number steps that follow sign-in. Every transition goes through setState, which saves
 * the state in default shared preferences so lastState survives restarts, and then publishes it to
 * the base class and authStateChangedEvent. A usual path is: a sign-in or sign-up dialog, then
 * showAzureScreen, then saveCredential, then a phone status check. After that come sendPhone,
 * isPhoneNotVerified and sendPhoneCode, ending in AUTHORIZED. fetchCredential needs
 * azureAuthConfig to be present, so both load methods fetch the configuration first when it is
 * missing.
 */
package com.p97.auth.b2c

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.webkit.CookieManager

import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager

import com.google.api.client.extensions.android.http.AndroidHttp
import com.google.api.client.http.GenericUrl
import com.google.api.client.http.HttpTransport
import com.google.api.client.json.JsonFactory
import com.google.gson.Gson
import com.p97.auth.b2c.data.PhoneVerifyStatus
import com.p97.auth.b2c.data.UpsertUserInputRequest
import com.p97.auth.b2c.data.UpsertUserInputRequestObject
import com.p97.auth.b2c.data.ValidatePhoneNumberRequest
import com.p97.auth.b2c.data.network.B2CAuthService
import com.google.api.client.auth.oauth2.BearerToken
import com.google.api.client.auth.oauth2.ClientParametersAuthentication
import com.google.api.client.auth.oauth2.Credential
import com.google.api.client.json.jackson2.JacksonFactory
import com.p97.auth.b2c.p97.azure.AzureAuthConfigResponse
import com.p97.auth.b2c.p97.azure.AzureAuthConfigResponse.PolicyType
import com.p97.auth.b2c.p97.azure.CustomAzureDialogFragmentController
import com.p97.auth.b2c.wuman.android.auth.AuthorizationDialogController
import com.p97.auth.b2c.wuman.android.auth.AuthorizationFlow
import com.p97.auth.b2c.wuman.android.auth.OAuthManager
import com.p97.auth.b2c.wuman.android.auth.oauth2.store.SharedPreferencesCredentialStore
import com.p97.auth.common.AuthState
import com.p97.auth.common.DefaultAuthSessionManager
import com.p97.auth.common.LoadCredentialsCallback
import com.p97.auth.common.UserAuthType
import com.p97.auth.common.biometric.BiometricManager
import com.p97.common.LiveEvent
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.utils.Log
import com.p97.i18n.utils.getLocalizedString
import com.p97.network.data.request.ChangePhoneNumberRequest
import com.p97.network.data.response.SMSCredentialsResponse
import com.p97.network.interceptor.Config

import java.io.IOException
import java.util.concurrent.CancellationException

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Backs the session state with default shared preferences and a separate credential store.
 * updatePhoneInput makes sendPhoneCode also write the verified number into the user's
 * "phone_number" input entry.
 */
class B2CSessionManager(
        val context: Context,
        val config: Config,
        private val updatePhoneInput: Boolean //for profile info: phone
) : DefaultAuthSessionManager(), KoinComponent, CoroutineScope {

    companion object {
        private val TAG = B2CSessionManager::class.java.name

        /**
         * showAzureScreen looks for this code in a failed flow's exception message and opens the
         * password reset flow instead of reporting an error.
         */
        private const val FORGOT_PASSWORD_CODE = "AADB2C90118"
        /**
         * The PREF_ constants are keys in the default shared preferences. Several of them back the
         * delegated properties below, so reads and writes in different methods meet under the same
         * key.
         */
        private const val PREF_SMS_TOKEN = "smsToken"
        private const val PREF_SMS_EXP = "smsExp"
        private const val PREF_REF_SMS_TOKEN = "refSmsToken"
        private const val PREF_REF_SMS_EXP = "refSmsExp"

        private const val PREF_AUTH_TYPE = "auth_type"
        private const val PREF_AUTH_URL = "authUrl"
        private const val PREF_CODE = "code"
        private const val PREF_PHONE = "phone"
        private const val PREF_APP_ID = "appId"
        private const val PREF_AZURE_CONFIG = "azure_config"
        private const val PREF_AUTH_STAT = "AUTH_STAT"
        private const val PREF_AUTH_POLICY_SIGN_IN = "authPolicySignIn"
        private const val PREF_AUTH_POLICY_SIGN_UP = "authPolicySignUp"
        private const val PREF_BIOMETRICS_ENABLED = "BIOMETRICS_ENABLED"
        /**
         * The single key under which the one credential is stored, loaded and deleted, so only one
         * signed-in user is kept at a time.
         */
        private const val USER_ID = "azureb2c"

        /**
         * When true, isBiometricsEnabled reports true without reading the preference or the
         * hardware.
         */
        private const val FAKE_BIOMETRICS = false
    }

    override val refreshTokenFailsEvent = SingleLiveEvent<Boolean>()

    /**
     * Coroutines launched here run on the main thread under one shared Job. Network calls that
     * must leave the main thread switch dispatchers themselves, as refreshToken does.
     */
    override val coroutineContext: CoroutineContext = Job() + Dispatchers.Main

    private val jsonFactory: JsonFactory = JacksonFactory()
    private val httpTransport: HttpTransport = AndroidHttp.newCompatibleTransport()
    /**
     * The same store is handed to the authorization flow and used by saveCredential,
     * fetchCredential and logout, so a credential written by the dialog flow is the one read back
     * on the next load.
     */
    private val credentialStore: SharedPreferencesCredentialStore =
            SharedPreferencesCredentialStore(context, "mOAuthManager", jsonFactory)
    /**
     * Both services are resolved through Koin lazily, on first access rather than at construction.
     */
    private val api: B2CAuthService by inject()
    private val biometricManager: BiometricManager by inject()
    /**
     * Rebuilt on every showAzureScreen call, so it always reflects the policy of the latest
     * dialog.
     */
    private var mOAuthManager: OAuthManager? = null
    private var isAuthorized: Boolean = false

    override var authStateChangedEvent: LiveEvent<Resource<AuthState>> = LiveEvent()
    override var operationCancelledEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    override var resetPasswordFlowEvent: LiveEvent<Unit> = LiveEvent()

    private val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    /**
     * Passed to authorizeExplicitly so the flow's result callback is delivered on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Starts from the persisted state. This works only because preferences is initialised on the
     * line above; lastState is a getter without a backing field that reads it.
     */
    override var authState: AuthState = lastState
        set(value) {
            Log.debug("Auth state: ${value.name}")
            field = value
        }

    /**
     * The getter returns the current value at once. If that value is null while the state is
     * AUTHORIZED, it launches fetchCredential in the background, which fills the field later
     * through saveCredential. So a first read can return null and a later read the credential.
     */
    override var authCredentials: Credential? = null
        get() {
            launch {
                if (field == null) {
                    if (authState == AuthState.AUTHORIZED) {
                        fetchCredential()
                    }
                }
            }
            return field
        }

    /**
     * Not cached: each read builds a new object from the four stored strings, with null for any
     * key that is missing. The setter writes all four keys in one edit.
     */
    override var smsCredentials: SMSCredentialsResponse
        get() = SMSCredentialsResponse(
                preferences.getString(PREF_REF_SMS_TOKEN, null),
                preferences.getString(PREF_REF_SMS_EXP, null),
                preferences.getString(PREF_SMS_TOKEN, null),
                preferences.getString(PREF_SMS_EXP, null))
        set(credentials) {
        preferences.edit()
                .putString(PREF_SMS_TOKEN, credentials.accessToken)
                .putString(PREF_SMS_EXP, credentials.accessTokenExpiresOn)
                .putString(PREF_REF_SMS_TOKEN, credentials.refreshToken)
                .putString(PREF_REF_SMS_EXP, credentials.refreshTokenExpiresOn)
                .apply()
    }

    /**
     * Stored as Gson JSON and parsed again on every read; an absent or empty string reads as null.
     * Assigning null is a no-op, so a saved configuration cannot be cleared through this property.
     */
    private var azureAuthConfig: AzureAuthConfigResponse?
        get() {
            val json = preferences.getString(PREF_AZURE_CONFIG, null)
            if (!json.isNullOrEmpty()) {
                return Gson().fromJson(json, AzureAuthConfigResponse::class.java)
            }
            return null
        }
        set(value) {
            value?.let { Gson().toJson(it) }?.let {
                preferences.edit().putString(PREF_AZURE_CONFIG, it).apply()
            }
        }

    /**
     * phone and code keep the values from the last sendPhone call so resend and verification can
     * reuse them. Writing null removes the key.
     */
    private var phone: String?
        get() = preferences.getString(PREF_PHONE, null)
        set(value) {
            preferences.edit().putString(PREF_PHONE, value).apply()
        }

    private var code: String?
        get() = preferences.getString(PREF_CODE, null)
        set(value) {
            preferences.edit().putString(PREF_CODE, value).apply()
        }

    /**
     * Written only by setState and defaults to NONE. valueOf throws if the stored text is not an
     * AuthState name.
     */
    private val lastState: AuthState
        get() = AuthState.valueOf(preferences.getString(PREF_AUTH_STAT, AuthState.NONE.name)!!)

    /**
     * Persisted because it decides which policy fetchCredential uses on the next start, and
     * whether checkPhoneStatusToSetNextState stops at UPDATE_PHONE.
     */
    private var authType: UserAuthType
        get() = UserAuthType.valueOf(preferences.getString(PREF_AUTH_TYPE, UserAuthType.NONE.name)!!)
        set(value) {
            preferences.edit().putString(PREF_AUTH_TYPE, value.name).apply()
        }

    override fun handleIntent(intent: Intent?) {
        //no need
    }

    /**
     * Needs the stored opt-in flag and device support. hasBiometricSupport asks the same
     * biometricManager, so support is checked twice.
     */
    override val isBiometricsEnabled: Boolean get() =
            if (FAKE_BIOMETRICS) true else preferences.getBoolean(PREF_BIOMETRICS_ENABLED, false) && biometricManager.isBiometricSupported() && hasBiometricSupport()

    override fun setAuthorized(isAuthorized: Boolean) {
        this.isAuthorized = isAuthorized
    }

    /**
     * Derived only from authState; both the full and the limited authorized states count.
     */
    override fun isAuthorized(): Boolean =
            authState == AuthState.AUTHORIZED || authState == AuthState.AUTHORIZED_LIMITED


    /**
     * Failures are only logged. A caller notices them because azureAuthConfig is still null, which
     * makes fetchCredential end in an error with state NONE.
     */
    private suspend fun fetchAzureConfig() {
        try {
            val result = api.getV4AzureAuthConfig(config.tenantId)
            if (result.success) {
                result.response?.apply {
                    saveAzureAuthConfigResponse(this)
                }
            } else {
                Log.d(TAG, "Azure config load failure")
            }
        } catch (e: Exception) {
            Log.d(TAG, "Azure config load failure")
        }
    }

    /**
     * Without stored configuration, this only sets an error state with NONE. The offline_access
     * scope asks the server for a refresh token, which fetchCredential relies on later. The web
     * view cache is disabled for every policy except sign-up-sign-in.
     */
    private fun showAzureScreen(activity: FragmentActivity, policyType: PolicyType, deleteCookies: Boolean) {
        azureAuthConfig?.apply {
            val usedPolicy = getAuthUrl(policyType)
            val applicationId = getApplicationId()
            val tokenUrl = getTokenUrl(policyType)
            val authorizationFlow = AuthorizationFlow.Builder(
                    BearerToken.authorizationHeaderAccessMethod(),
                    httpTransport,
                    jsonFactory,
                    GenericUrl(tokenUrl),
                    ClientParametersAuthentication(applicationId, null),
                    applicationId,
                    usedPolicy)
                    .setScopes(listOf("openid", applicationId, "offline_access"))
                    .setCredentialStore(credentialStore)
                    .build()

            mOAuthManager = OAuthManager(authorizationFlow, getAuthorizationDialogController(activity, policyType != PolicyType.AZURE_SIGN_UP_SIGN_IN, deleteCookies))
            // Runs the dialog for USER_ID. The callback saves the credential and then picks the
            // next state from the policy. Sign-up goes to UPDATE_PHONE, password reset goes to
            // AUTHORIZED, and sign-up-sign-in goes to the phone check.
            mOAuthManager?.authorizeExplicitly(USER_ID, { future ->
                if (future.isDone) {
                    try {
                        val credential = future.getResult()
                        saveCredential(credential)

                        if (policyType == PolicyType.AZURE_SIGN_UP) {
                            setState(Resource.success(AuthState.UPDATE_PHONE))
                            authType = UserAuthType.SIGN_UP
                        } else if (policyType == PolicyType.AZURE_PASSWORD_RESET) {
                            setState(Resource.success(AuthState.AUTHORIZED))
                            authType = UserAuthType.SIGN_IN
                        } else if (policyType == PolicyType.AZURE_SIGN_UP_SIGN_IN) {
                            // authType is assigned after this call but before its coroutine body
                            // runs. Dispatchers.Main posts the launched body rather than running
                            // it inline, so the check sees SIGN_IN.
                            checkPhoneStatusToSetNextState()
                            authType = UserAuthType.SIGN_IN
                        }
                    } catch (e: Exception) {
                        // This is java.util.concurrent's CancellationException, raised by the
                        // flow's future. A message containing "user_cancelled" restores the
                        // previous state and posts operationCancelledEvent instead of an error.
                        if (e is CancellationException) {
                            if (e.message?.contains("user_cancelled") == true) {
                                setState(Resource.success(lastState))
                                operationCancelledEvent.postValue(Unit)
                                return@authorizeExplicitly
                            }
                            if (policyType != PolicyType.AZURE_PASSWORD_RESET) {
                                setState(Resource.error("error", lastState))
                            } else {
                                setState(Resource.error("error", lastState))
                            }
                        } else {
                            // A non-cancellation failure whose message carries
                            // FORGOT_PASSWORD_CODE starts the reset dialog. If that dialog
                            // succeeds, the user ends AUTHORIZED as SIGN_IN.
                            e.message?.let {
                                if (it.contains(FORGOT_PASSWORD_CODE)) {
                                    showAzurePasswordResetScreen(activity)
                                    return@authorizeExplicitly
                                }
                            }
                            setState(Resource.error("error", lastState))
                        }
                    }
                }
            }, handler, policyType.int)
        } ?: setState(Resource.error("credentials load error", AuthState.NONE))
    }

    /**
     * Publishes loading first, then reads the user's entries and checks "phone_number". A missing
     * or empty value gives UPDATE_PHONE. A value present gives UPDATE_PHONE if authType is SIGN_UP
     * and AUTHORIZED otherwise. A failed call or an empty list gives an error resource whose state
     * is UPDATE_PHONE.
     */
    private fun checkPhoneStatusToSetNextState() {
        setState(Resource.loading(lastState))
        launch {
            val result = api.getUserAllEntries()
            if (result.success && !result.response.isNullOrEmpty()) {
                val phoneNumber = result.response?.firstOrNull { it.nameKey == "phone_number" }
                if (phoneNumber?.value.isNullOrEmpty()) {
                    setState(Resource.success(AuthState.UPDATE_PHONE))
                } else
                    if (authType == UserAuthType.SIGN_UP)
                        setState(Resource.success(AuthState.UPDATE_PHONE))
                    else
                        setState(Resource.success(AuthState.AUTHORIZED))
            } else {
                setState(Resource.error("Failed to obtain phone number status.", AuthState.UPDATE_PHONE))
            }
        }
    }

    /**
     * Saves the full object as JSON and also saves four of its fields under separate keys, each
     * with its own apply.
     */
    private fun saveAzureAuthConfigResponse(azureAuthConfigResponse: AzureAuthConfigResponse) {
        azureAuthConfig = azureAuthConfigResponse
        preferences.edit().putString(PREF_AUTH_URL, azureAuthConfigResponse.authUrl).apply()
        preferences.edit().putString(PREF_APP_ID, azureAuthConfigResponse.getApplicationId()).apply()
        preferences.edit().putString(PREF_AUTH_POLICY_SIGN_IN, azureAuthConfigResponse.signUpSignIn).apply()
        preferences.edit().putString(PREF_AUTH_POLICY_SIGN_UP, azureAuthConfigResponse.signUp).apply()
    }

    /**
     * The in-memory credential is set before the store write, so it stays set even when storing
     * throws an IOException.
     */
    private fun saveCredential(credential: Credential) {
        try {
            authCredentials = credential
            credentialStore.store(USER_ID, credential)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun showAzurePasswordResetScreen(activity: FragmentActivity) {
        showAzureScreen(activity, PolicyType.AZURE_PASSWORD_RESET, true)
    }

    /**
     * disableWebViewCache and deleteCookies are passed straight to the dialog controller.
     */
    private fun getAuthorizationDialogController(activity: FragmentActivity, disableWebViewCache: Boolean, deleteCookies: Boolean): AuthorizationDialogController {
        return CustomAzureDialogFragmentController(activity, disableWebViewCache, deleteCookies)
    }

    /**
     * On a prompt error, or when a biometric is not recognised, this falls back to the password
     * dialog. On success it marks the session AUTHORIZED and resends the SMS, which needs a stored
     * code and phone.
     */
    private fun biometricsSignIn(activity: FragmentActivity) {
        val biometricPrompt = BiometricPrompt(
                activity,
                ContextCompat.getMainExecutor(activity),
                object : BiometricPrompt.AuthenticationCallback() {
                    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                        super.onAuthenticationError(errorCode, errString)
                        setState(Resource.error("Biometrics Sign In failed", lastState))
                        b2cSignIn(activity)
                    }

                    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                        super.onAuthenticationSucceeded(result)
                        setState(Resource.success(AuthState.AUTHORIZED))
                        resendSms()
                    }

                    override fun onAuthenticationFailed() {
                        super.onAuthenticationFailed()
                        b2cSignIn(activity)
                    }
                })
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle("Biometric login")
                .setSubtitle("Log in using your biometric credential")
                .setNegativeButtonText("Use password")
                .build()

        biometricPrompt.authenticate(promptInfo)
    }

    private fun b2cSignIn(activity: FragmentActivity) {
        // Always deletes cookies, so the dialog does not reuse a previous web session.
        showAzureScreen(activity, PolicyType.AZURE_SIGN_UP_SIGN_IN, true)
    }

    override fun showSignInDialog(activity: FragmentActivity) {
        b2cSignIn(activity)
    }

    override fun showSignUpDialog(activity: FragmentActivity) {
        showAzureScreen(activity, PolicyType.AZURE_SIGN_UP, true)
    }

    /**
     * Returns at once; the result arrives only through setState, from the coroutine below.
     */
    override fun loadCredentials(isJWTRejected: Boolean, isSMSRejected: Boolean, callback: LoadCredentialsCallback?) {
        launch {
            if (azureAuthConfig == null) {
                fetchAzureConfig()
            }
            fetchCredential()
        }
    }

    /**
     * runBlocking blocks the calling thread until the configuration fetch and fetchCredential
     * finish. It returns the loaded credential, or null.
     */
    override fun loadCredentialsSync(isJWTRejected: Boolean, isSMSRejected: Boolean, callback: LoadCredentialsCallback?): Credential? {
        var azureCredential: Credential? = null
        runBlocking {
            if (azureAuthConfig == null) {
                fetchAzureConfig()
            }
            azureCredential = fetchCredential()
        }
        return azureCredential
    }

    /**
     * Example: authUrl ".../v2.0/authorize?p=" plus policy "X" gives ".../v2.0/authorize?p=X". The
     * regex matches "authorize?", and the result becomes ".../v2.0/token?p=X". The credential
     * built here has no tokens until credentialStore.load fills it.
     */
    private fun setupCredentials(authUrl: String, authPolicy: String, appId: String): Credential {
        // derive the token endpoint from the authorize endpoint
        val uri = authUrl.plus(authPolicy).replace("authorize(.?)".toRegex(), "token?")
        val tokenServerUrl: GenericUrl
        try {
            tokenServerUrl = GenericUrl(uri)
        } catch (e: IllegalArgumentException) {
            // An unparsable URL is reported as state NONE and rethrown, so fetchCredential ends
            // with an exception, not a null.
            setState(Resource.error("credentials load error", AuthState.NONE))
            e.printStackTrace()
            throw e
        }

        val clientAuthentication = ClientParametersAuthentication(
                appId, null)
        return Credential.Builder(BearerToken.authorizationHeaderAccessMethod())
                .setJsonFactory(JacksonFactory())
                .setTransport(httpTransport)
                .setClientAuthentication(clientAuthentication)
                .setTokenServerUrl(tokenServerUrl)
                .build()
    }

    /**
     * Chooses the sign-up policy when authType is SIGN_UP and sign-up-sign-in otherwise; a null
     * policy throws. load returns false when nothing is stored. The token is refreshed only when
     * expiresInSeconds is known and at most 60: 45 refreshes, while 120 or null skips. If the load
     * and any refresh both succeed, the credential is saved and the saved state restored; a NONE
     * state instead runs the phone check. Otherwise logout clears the session.
     */
    suspend fun fetchCredential(): Credential? {
        val cfg = azureAuthConfig
        if (cfg == null) {
            setState(Resource.error("credentials load error", AuthState.NONE))
            return null
        }

        val authUrl = cfg.authUrl
        val authPolicy =
                if (UserAuthType.SIGN_UP == authType)
                    cfg.signUp
                else
                    cfg.signUpSignIn
        val appId = cfg.getApplicationId()
        val credential = setupCredentials(authUrl, authPolicy!!, appId)
        val loadedCred = try {
            credentialStore.load(USER_ID, credential)
        } catch (e: IOException) {
            Log.error(e)
            setState(Resource.error("credentials load error", AuthState.NONE))
            false
        }
        var refreshed = true
        credential.run {
            if (expiresInSeconds != null && expiresInSeconds <= 60) {
                refreshed = refreshToken(credential)
            }
        }

        if (loadedCred && refreshed) {
            saveCredential(credential)
            if (lastState != AuthState.NONE) {
                setState(Resource.success(lastState))
            } else {
                checkPhoneStatusToSetNextState()
            }
        } else {
            logout()
        }
        // The result depends only on the load. A credential that loaded but failed to refresh is
        // still returned while logout runs.
        return if (loadedCred) credential else null
    }

    /**
     * Refreshes on IO threads so the token request stays off the main thread. An IOException is
     * logged and reported as false, which sends fetchCredential to logout.
     */
    private suspend fun refreshToken(credential: Credential): Boolean {
        return try {
            withContext(CoroutineScope(Dispatchers.IO).coroutineContext) {
                credential.refreshToken()
            }
        } catch (e: IOException) {
            Log.error(e)
            false
        }
    }

    /**
     * Reuses the values saved by the last sendPhone. It throws a NullPointerException if none were
     * saved.
     */
    override fun resendPhoneNumberVerification() {
        sendPhone(code!!, phone!!)
    }

    override fun cancelPhoneVerification() {
        // Leaving verification re-checks the server's phone entry rather than restoring an earlier
        // state.
        checkPhoneStatusToSetNextState()
    }

    override fun isPhoneNotVerified(token: String) {
        // TextUtils.isEmpty treats null as empty, so a missing code or phone sends the user back
        // to UPDATE_PHONE before any request.
        if (TextUtils.isEmpty(code) || TextUtils.isEmpty(phone)) {
            setState(Resource.success(AuthState.UPDATE_PHONE))
        } else {
            sendPhoneCode(code!!, phone!!, token)
        }
    }

    /**
     * The number is saved before the request, so resend works even if this call fails. After a
     * successful change, the verification status decides the next state.
     */
    override fun sendPhone(countryCode: String, phoneNumber: String) {
        setState(Resource.loading(lastState))
        launch {
            this@B2CSessionManager.phone = phoneNumber
            this@B2CSessionManager.code = countryCode
            try {
                val result = api.changePhoneNumber(ChangePhoneNumberRequest(countryCode = countryCode, phoneNumber = phoneNumber))
                if (result.success) {
                    val phoneStatusResult = api.getPhoneNumberVerificationStatus()
                    val statusResponse = phoneStatusResult.response

                    when (statusResponse?.phoneStatus) {
                        PhoneVerifyStatus.PhoneStatus.PHONE_NOT_SET -> setState(Resource.success(AuthState.UPDATE_PHONE))
                        PhoneVerifyStatus.PhoneStatus.PHONE_NOT_VERIFIED -> setState(Resource.success(AuthState.PHONE_VERIFICATION))
                        PhoneVerifyStatus.PhoneStatus.PHONE_VERIFIED -> setState(Resource.success(AuthState.AUTHORIZED))
                        // With no status returned, the generic error message is shown.
                        null -> setState(Resource.error(getLocalizedString("error_something_went_wrong"), lastState))
                    }
                } else {
                    if (result.error != null) {
                        // Prefers the error key and falls back to partnerApiMessage; both go
                        // through localisation.
                        setState(Resource.error(getLocalizedString(result.error!!.key ?: result.error!!.partnerApiMessage!!), lastState))
                    } else {
                        setState(Resource.error(getLocalizedString("error_something_went_wrong"), lastState))
                    }

                }
            } catch (e: Exception) {
                setState(Resource.error(getLocalizedString("error_something_went_wrong"), lastState))
            }
        }
    }

    override fun resendSms() {
        // Like resendPhoneNumberVerification, this requires a code and phone from an earlier
        // sendPhone.
        sendPhone(code!!, phone!!)
    }

    override fun resendResetSms() {
    }

    override fun resetPassword(email: String) {
    }

    override fun verifyResetSms(sms: String?) {
    }

    override fun verifySms(code: String) {
    }

    override fun updatePassword(newPassword: String) {
    }

    override fun showPasswordResetScreen(activity: FragmentActivity) {
        showAzurePasswordResetScreen(activity)
    }


    /**
     * With updatePhoneInput, the stored value is the two parts joined as they are; "44" and "7000"
     * become "447000". A missing "phone_number" entry throws, and the catch below reports "Network
     * error". AUTHORIZED is set before smsCredentials is saved, so a null response still leaves
     * the persisted state AUTHORIZED inside the error resource.
     */
    private fun sendPhoneCode(code: String, phone: String, token: String) {
        setState(Resource.loading(lastState))
        launch {
            try {
                val response = api.validatePhoneNumber(ValidatePhoneNumberRequest(countryCode = code, phoneNumber = phone, token = token))
                if (response.success) {
                    if (updatePhoneInput) {
                        val phoneNumberInputs = api.getUserAllEntries()
                        val entryId = phoneNumberInputs.response?.find { it.nameKey == "phone_number" }
                        val phoneNumber = code + phone
                        val requestObject = UpsertUserInputRequestObject(listOf(UpsertUserInputRequest(
                                value = phoneNumber,
                                id = entryId!!.id!!)))

                        api.updateUserInput(requestObject)
                    }

                    setState(Resource.success(AuthState.AUTHORIZED))
                    smsCredentials = response.response!!

                } else {
                    // A rejected code keeps the user on PHONE_VERIFICATION so they can try again.
                    setState(Resource.error("Phone validation fail", AuthState.PHONE_VERIFICATION))
                }
            } catch (e: Exception) {
                setState(Resource.error("Network error", lastState))
            }
        }

    }

    override fun getAuthStateChangeEvent(): LiveEvent<Resource<AuthState>> = authStateChangedEvent

    override fun hasBiometricSupport(): Boolean = biometricManager.isBiometricSupported()

    /**
     * Stores only the opt-in; isBiometricsEnabled still requires device support.
     */
    override fun toggleBiometrics(isEnabled: Boolean) {
        preferences.edit().putBoolean(PREF_BIOMETRICS_ENABLED, isEnabled).apply()
    }

    /**
     * A resource without data sets NONE. Loading and error resources built with lastState
     * therefore keep the current state while still notifying. The state is saved before listeners
     * are told, so a listener that reads lastState sees the new value.
     */
    private fun setState(state: Resource<AuthState>) {
        authState = state.data ?: AuthState.NONE
        preferences.edit().putString(PREF_AUTH_STAT, authState.name).apply()
        notifyAuthStateChanged(state)
        authStateChangedEvent.postValue(state)

    }

    /**
     * Runs on the main thread. Whatever step throws, the finally block resets authType and
     * publishes NONE.
     */
    override fun logout() {
        launch {
            try {
                biometricManager.cleanUpPassCodeData()
                cleanCookies()
                credentialStore.delete(USER_ID, authCredentials)
                authCredentials = null
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                authType = UserAuthType.NONE
                setState(Resource.success(AuthState.NONE))
            }
        }
    }

    /**
     * Removes every WebView cookie without waiting for completion, so the next dialog starts
     * without a stored web session.
     */
    private fun cleanCookies() {
        CookieManager.getInstance().removeAllCookies(null)
    }
}
