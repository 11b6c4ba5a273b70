/*
 * Manages an OIDC sign-in session through the Okta web auth client, keeping the access token in
 * encrypted preferences and its expiry, as epoch seconds, in plain preferences, and publishing
 * each state change through authStateChangedEvent. initOkta must run first with a
 * FragmentActivity, since it builds the web and session clients, the encryption manager and the
 * activity reference that later calls depend on, then restores tokens or resets the state. Sign-in
 * goes through showSignInDialog, whose registered callback saves the new tokens. fetchCredential
 * and retrieveTokens refresh a token within 180 seconds of expiry, showing a biometric prompt
 * first when biometric login is on and the device has not recently authenticated the user.
 * Refresh, callback and logout work runs on IO coroutines launched from this object's own scope.
 */
package com.p97.auth.okta

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import com.okta.oidc.AuthorizationStatus
import com.okta.oidc.OIDCConfig
import com.okta.oidc.RequestCallback
import com.okta.oidc.ResultCallback
import com.okta.oidc.Tokens
import com.okta.oidc.clients.sessions.SessionClient
import com.okta.oidc.clients.web.WebAuthClient
import com.okta.oidc.storage.security.EncryptionManager
import com.okta.oidc.storage.security.GuardedEncryptionManager
import com.okta.oidc.util.AuthorizationException
import com.google.api.client.auth.oauth2.Credential
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.auth.common.DefaultAuthSessionManager
import com.p97.auth.common.LoadCredentialsCallback
import com.p97.auth.common.biometric.BiometricManager
import com.p97.auth.okta.AppSecurityHelper.AuthenticateCallback
import com.p97.auth.p97identity.EncryptedPreferenceBuilder
import com.p97.common.LiveEvent
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.utils.Log
import com.p97.network.data.response.SMSCredentialsResponse
import com.p97.network.interceptor.Config
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class OktaSessionManager(
    val context: Context,
    val config: Config,
    private val updatePhoneInput: Boolean,
    val mOidcConfig: OIDCConfig,
) : DefaultAuthSessionManager(), KoinComponent, CoroutineScope {
    override val refreshTokenFailsEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    /**
     * A SupervisorJob keeps one failed launched child from cancelling the others, and
     * Dispatchers.IO puts every launch in this class on background threads.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.IO

    /**
     * Both helpers are resolved lazily from Koin on first use, so the Koin graph must define them
     * before any biometric check or prompt runs.
     */
    private val biometricManager: BiometricManager by inject()
    private val loginBiometricManager: AppSecurityHelper by inject()

    override var authStateChangedEvent: LiveEvent<Resource<AuthState>> = LiveEvent()

    override var operationCancelledEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    override var resetPasswordFlowEvent: LiveEvent<Unit> = LiveEvent()
    /**
     * initOkta sets this and mWebAuth to the same client, and the rest of this class reads only
     * mWebAuth.
     */
    var webAuthclient: WebAuthClient? = null
    var tokenRefreshed: SingleLiveEvent<Boolean> = SingleLiveEvent()
    private val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    private val securePreferences: SharedPreferences = EncryptedPreferenceBuilder(context).build("oktaPrefs")
    /**
     * An in-memory copy of the access token and its expiry in epoch seconds; while it is null,
     * fetchCredential returns without doing anything.
     */
    var oktaTokens: OktaCredential? = null
    override var authCredentials: Credential? = null
    var mEncryptionManager: EncryptionManager? = null
    /**
     * Set only in initOkta; reading it earlier throws UninitializedPropertyAccessException, so
     * biometric prompts, logout and clearStorage all need initOkta to have run.
     */
    lateinit var mActivity: Activity
    private var mSessionClient: SessionClient? = null
    var mWebAuth: WebAuthClient? = null
    private var oktaProgressDialog: OktaProgressDialog? = null
    private var authorizedFlag = false
    /**
     * Lock object for refreshToken, so that two concurrent callers cannot check and dispatch a
     * refresh at the same time.
     */
    private val synchron = "0"


    /**
     * Starts from the state persisted by setState, so an app restart resumes the last known state,
     * and the setter logs each change.
     */
    override var authState: AuthState = getLastState()
        set(value) {
            Log.d("Auth State", value.toString())
            field = value
        }
    override var smsCredentials: SMSCredentialsResponse = SMSCredentialsResponse(null, null, null, null)

    /**
     * AuthState.valueOf throws on a name it does not know; the names written by setState always
     * round-trip, and a missing key falls back to NONE.
     */
    private fun getLastState(): AuthState = AuthState.valueOf(preferences.getString(PREF_AUTH_STAT, "NONE")!!)

    override val isBiometricsEnabled: Boolean get() = biometricManager.isBiometricsEnabled

    override fun setAuthorized(isAuthorized: Boolean) {
        authorizedFlag = isAuthorized
    }

    /**
     * Derived from authState alone, with both the full and the limited authorized states counting
     * as signed in.
     */
    override fun isAuthorized(): Boolean = authState == AuthState.AUTHORIZED ||
            authState == AuthState.AUTHORIZED_LIMITED

    override fun getAuthStateChangeEvent(): LiveEvent<Resource<AuthState>> = authStateChangedEvent

    val tokenRefreshedEvent: SingleLiveEvent<Boolean> get() = tokenRefreshed

    override fun handleIntent(intent: Intent?) {
    }

    override fun sendPhone(countryCode: String, phoneNumber: String) {

    }


    override fun hasBiometricSupport(): Boolean = biometricManager.isBiometricSupported()

    override fun verifySms(code: String) {

    }

    override fun isPhoneNotVerified(token: String) {

    }

    override fun showSignInDialog(activity: FragmentActivity) {
        // showOktaScreen uses the client built in initOkta; before that it is null, so no sign-in
        // screen opens.
        showOktaScreen(activity)
    }

    override fun showSignUpDialog(activity: FragmentActivity) {
    }

    override fun resetPassword(email: String) {
    }

    override fun showPasswordResetScreen(activity: FragmentActivity) {
    }

    override fun logout() {
    }

    override fun toggleBiometrics(isEnabled: Boolean) {

    }

    override fun resendSms() {

    }

    override fun resendPhoneNumberVerification() {

    }

    override fun resendResetSms() {

    }

    override fun cancelPhoneVerification() {

    }

    override fun updatePassword(newPassword: String) {

    }

    override fun verifyResetSms(sms: String?) {

    }

    /**
     * A Resource with null data is stored and persisted as NONE, but the event still carries the
     * Resource exactly as it was passed in.
     */
    internal fun setState(state: Resource<AuthState>) {
        authState = state.data ?: AuthState.NONE
        preferences.edit()
            .putString(PREF_AUTH_STAT, authState.name)
            .apply()
        authStateChangedEvent.postValue(state)
    }

    override fun loadCredentials(
        isJWTRejected: Boolean,
        isSMSRejected: Boolean,
        callback: LoadCredentialsCallback?,
    ) {
        // Runs fetchCredential on an IO coroutine and returns at once, so no result comes back to
        // the caller.
        launch {
            fetchCredential()
        }
    }

    override fun loadCredentialsSync(
        isJWTRejected: Boolean,
        isSMSRejected: Boolean,
        callback: LoadCredentialsCallback?,
    ): Credential? {
        return null
    }

    /**
     * Checks whether the in-memory token is within 180 seconds of expiry and, if so, refreshes it,
     * asking for biometrics first when biometric login is on.
     */
    fun fetchCredential() {
        val validToken: Boolean = oktaTokens != null
        val expires =
            if (oktaTokens != null && oktaTokens!!.accessTokenExpiresOn != null) {
                oktaTokens!!.accessTokenExpiresOn!!.toLong()
            } else {
                return
            }
        // The contains check and the false default both treat a missing flag as biometric login
        // being off.
        val isBiometricLogin: Boolean = preferences.contains(PREF_LOGINBIOMETRICS_ENABLED) &&
                preferences.getBoolean(PREF_LOGINBIOMETRICS_ENABLED, false)
        // Expiry and now are both in seconds; with an expiry of 1,003,600, a refresh starts from
        // 1,003,420 onward, and an already expired token also qualifies.
        if (validToken && expires - System.currentTimeMillis() / 1000 <= 180) {
            if (isBiometricLogin) {
                // Refreshes without a prompt when the encryption manager reports a recent device
                // authentication.
                if (mEncryptionManager != null && mEncryptionManager!!.isUserAuthenticatedOnDevice()) {
                    launch {
                        refreshToken()
                    }
                } else {
                    // The cast holds when mActivity was set by initOkta, which only accepts a
                    // FragmentActivity.
                    loginBiometricManager.showBiometricPromptCompat(
                        mActivity as FragmentActivity, object : AuthenticateCallback(mActivity, mEncryptionManager) {
                            override fun onSuccess() {
                                launch {
                                    refreshToken()
                                }

                            }

                            // A failed or cancelled prompt signs the user out locally by setting
                            // NONE, but leaves the stored token in place.
                            override fun onFingerprintError(error: String) {
                                launch {
                                    setState(Resource.success(AuthState.NONE))
                                }
                            }

                            override fun onFingerprintCancel() {
                                launch {
                                    setState(Resource.success(AuthState.NONE))
                                }
                            }
                        }
                    )
                }
            } else {
                launch {
                    refreshToken()
                }
            }
        }
    }

    /**
     * Asks the session client for new tokens; on success it persists them, rebuilds oktaTokens and
     * sets AUTHORIZED, and on failure it sets NONE and reports through refreshTokenFailsEvent and
     * tokenRefreshed.
     */
    fun refreshToken() {
        synchronized(synchron) {
            // Does nothing when the session has no tokens, so neither event fires in that case.
            if (mSessionClient?.tokens != null) {
                try {
                    mSessionClient?.refreshToken(object :
                        RequestCallback<Tokens, AuthorizationException> {
                        override fun onSuccess(tokens: Tokens) {
                            try {
                                securePreferences.edit().putString(ACCESS, tokens.accessToken).apply()
                                // Stores expiry as now in seconds plus expiresIn; for example
                                // 1,000,000 plus 3600 gives 1,003,600.
                                preferences.edit().putLong(EXPIRY, System.currentTimeMillis() / 1000 + tokens.expiresIn).apply()
                                // When the new access token is null, the preferences are still
                                // written but oktaTokens keeps its previous value.
                                tokens.accessToken?.apply {
                                    oktaTokens = (
                                        OktaCredential(
                                            this,
                                            tokens.expiresIn + System.currentTimeMillis() / 1000
                                        )
                                    )
                                }
                                setState(Resource.success(AuthState.AUTHORIZED))
                                tokenRefreshed.postValue(true)
                            } catch (e: AuthorizationException) {
                                handleEncryptionError(e, object : OnSuccessListener {
                                    override fun onSuccess() {
                                        launch {
                                            refreshToken()
                                        }
                                    }
                                })
                            }
                        }

                        // A failed refresh always drops the state to NONE and posts true to
                        // refreshTokenFailsEvent and false to tokenRefreshed.
                        override fun onError(error: String?, exception: AuthorizationException) {
                            Log.i("Exception", exception.errorDescription + " : " + exception.error)
                            setState(Resource.success(AuthState.NONE))
                            launch {
                                refreshTokenFailsEvent.postValue(true)
                            }
                            tokenRefreshed.postValue(false)
                        }
                    })
                } catch (e: AuthorizationException) {
                    Log.d("Okta credential refresh", e.toString())
                    handleEncryptionError(e, object : OnSuccessListener {
                        override fun onSuccess() {
                            launch {
                                refreshToken()
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * Builds the clients for the given activity and then picks a start-up path: with an
     * authenticated session it restores tokens, prompting first when biometric login is on, and
     * without one it sets NONE.
     */
    fun initOkta(activity: FragmentActivity) {
        mWebAuth = ServiceLocator.provideWebAuthClient(
            activity,
            mOidcConfig
        )
        mSessionClient = mWebAuth?.sessionClient
        mActivity = activity
        oktaProgressDialog = ServiceLocator.provideOktaProgressDialog(activity)
        webAuthclient = mWebAuth
        mEncryptionManager = ServiceLocator.provideEncryptionManager(activity)
        if (mSessionClient != null && mSessionClient!!.isAuthenticated) {
            if (preferences.contains(PREF_LOGINBIOMETRICS_ENABLED) &&
                preferences.getBoolean(PREF_LOGINBIOMETRICS_ENABLED, false)
            ) {
                if (mEncryptionManager != null && mEncryptionManager!!.isUserAuthenticatedOnDevice()) {
                    retrieveTokens()
                } else {
                    loginBiometricManager.showBiometricPromptCompat(
                        activity, object : AuthenticateCallback(mActivity, mEncryptionManager) {
                            override fun onSuccess() {
                                // Tokens are restored only when the keys are still valid after the
                                // prompt; otherwise the state stays as loaded from preferences.
                                if (mEncryptionManager != null && mEncryptionManager!!.isValidKeys) {
                                    retrieveTokens()
                                }

                            }

                            // Cancelling or failing this prompt leaves the state untouched and
                            // posts no event.
                            override fun onFingerprintCancel() {}

                            override fun onFingerprintError(error: String) {}
                        }
                    )
                }
            } else {
                // With biometric login off, a guarded manager is dropped. clearStorage wipes the
                // session, removes the keys and migrates to a simple manager, so the user must
                // sign in again. The ACCESS and EXPIRY preferences are not touched.
                if (mEncryptionManager is GuardedEncryptionManager) {
                    clearStorage()
                    setState(Resource.success(AuthState.NONE))
                } else {
                    retrieveTokens()
                }
            }
        } else {
            setState(Resource.success(AuthState.NONE))
        }
    }

    /**
     * Rebuilds oktaTokens from the stored token and expiry, refreshing when fewer than 180 seconds
     * remain and setting AUTHORIZED otherwise; with no stored token it reports a failure and logs
     * out.
     */
    fun retrieveTokens() {
        if (securePreferences.getString(ACCESS, null) != null) {
            oktaTokens = (
                OktaCredential(
                    securePreferences.getString(ACCESS, null),
                    preferences.getLong(EXPIRY, 0L)
                )
            )
            val expires = oktaTokens?.accessTokenExpiresOn
            if (expires != null) {
                // A missing expiry reads as 0, so the difference is negative and the path goes
                // through loadCredentials to a refresh.
                if (expires.toLong() - System.currentTimeMillis() / 1000 <= 180) {
                    loadCredentials()
                } else {
                    setState(Resource.success(AuthState.AUTHORIZED))
                }
                tokenRefreshed.postValue(true)
            }

        } else {
            // No stored token counts as a failed refresh, followed by a full logout.
            refreshTokenFailsEvent.postValue(true)
            oktaLogout()
        }
    }

    /**
     * Shows a biometric prompt for codes 5001, 5004 and 5005 and calls the listener once it
     * succeeds, while 5003 logs out; any other code, or a null exception, does nothing.
     */
    private fun handleEncryptionError(
        exception: AuthorizationException?,
        listener: OnSuccessListener,
    ) {
        when (exception?.code) {
            // these error codes ask the user to authenticate again
            5004,
            5001,
            5005 -> {
                loginBiometricManager.showBiometricPromptCompat(
                    mActivity as FragmentActivity,
                    object : AuthenticateCallback(mActivity, mEncryptionManager) {
                        override fun onSuccess() {
                            listener.onSuccess()
                        }
                    }
                )
            }
            5003 -> {
                oktaLogout()
                // True is posted even though the session was cleared, so observers waiting on a
                // refresh stop waiting.
                tokenRefreshed.postValue(true)
            }
        }
    }

    /**
     * Registers one callback on the client for the given activity that handles the sign-in result,
     * saving tokens on AUTHORIZED and moving to NONE on sign-out, cancel or error.
     */
    fun setupCallback(client: WebAuthClient?, activity: Activity) {
        val callback: ResultCallback<AuthorizationStatus, AuthorizationException> =
            object :
                ResultCallback<AuthorizationStatus, AuthorizationException> {
                override fun onSuccess(status: AuthorizationStatus) {
                    if (status == AuthorizationStatus.AUTHORIZED) {
                        // Both values are read from the session client at callback time rather
                        // than from the status object.
                        val expiry: Int? = mSessionClient?.tokens?.expiresIn
                        val accessToken: String? = mSessionClient?.tokens?.accessToken

                        oktaProgressDialog?.hide()
                        // oktaTokens is updated only when both the tokens and the expiry exist;
                        // otherwise it keeps its previous value.
                        if (mSessionClient != null && mSessionClient!!.tokens != null &&
                            expiry != null
                        ) {
                            oktaTokens = (
                                OktaCredential(
                                    mSessionClient?.tokens?.accessToken,
                                    expiry + System.currentTimeMillis() / 1000
                                )
                            )
                        }
                        // A null token reads back as null, so a later retrieveTokens takes the
                        // logout path.
                        securePreferences.edit().putString(ACCESS, accessToken).apply()
                        expiry?.apply {
                            preferences.edit().putLong(EXPIRY, System.currentTimeMillis() / 1000 + this).apply()
                        }
                        setState(Resource.success(AuthState.AUTHORIZED))
                        tokenRefreshed.postValue(true)
                    }
                    // A SIGNED_OUT status only resets the state and leaves the stored token and
                    // expiry untouched.
                    if (status == AuthorizationStatus.SIGNED_OUT) {
                        setState(Resource.success(AuthState.NONE))
                    }
                }

                override fun onCancel() {
                    oktaProgressDialog?.hide()
                    setState(Resource.success(AuthState.NONE))
                }

                // NONE is set right after the error handler returns, so a later successful
                // retrieveTokens from the prompt has to set AUTHORIZED again.
                override fun onError(msg: String?, exception: AuthorizationException?) {
                    oktaProgressDialog?.hide()
                    handleEncryptionError(exception, object : OnSuccessListener {
                        override fun onSuccess() {
                            retrieveTokens()
                        }
                    })
                    setState(Resource.success(AuthState.NONE))
                }
            };
        client?.registerCallback(callback, activity)
    }

    private fun showOktaScreen(activity: FragmentActivity) {
        // The callback must be registered before signIn starts, so that the result of this sign-in
        // reaches it.
        setupCallback(mWebAuth, activity)
        oktaProgressDialog?.show()
        mWebAuth?.signIn(activity, null)
    }

    /**
     * Sets NONE and signs out of the Okta browser session; with biometric login on it clears
     * storage first and waits for a successful prompt before doing that.
     */
    fun oktaLogout() {
        val isBiometricLogin: Boolean = preferences.getBoolean(PREF_LOGINBIOMETRICS_ENABLED, false)
        if (isBiometricLogin) {
            // Storage is cleared before the prompt, so a cancelled prompt still leaves the session
            // wiped, only without the state change and the Okta sign-out.
            clearStorage()
            loginBiometricManager.showBiometricPromptCompat(
                mActivity as FragmentActivity, object : AuthenticateCallback(mActivity, mEncryptionManager) {
                    override fun onSuccess() {
                        launch {
                            setState(Resource.success(AuthState.NONE))
                            mWebAuth?.signOutOfOkta(mActivity)
                        }
                    }
                }
            )
        } else {
            launch {
                setState(Resource.success(AuthState.NONE))
                mWebAuth?.signOutOfOkta(mActivity)
            }
        }
    }

    /**
     * Clears the session, removes the keys of the current encryption manager, then switches the
     * client to a new simple manager and turns the biometric flag off; mSessionClient must be set,
     * and so must mActivity.
     */
    fun clearStorage() {
        mSessionClient!!.clear()
        val manager = ServiceLocator.provideEncryptionManager(mActivity)
        if (manager != null) {
            manager.removeKeys()
        }
        // If creating or migrating to the simple manager throws, the exception is swallowed and
        // the biometric flag keeps its old value.
        try {
            val encryptionManager = ServiceLocator.createSimpleEncryptionManager(mActivity)
            ServiceLocator.setEncryptionManager(encryptionManager)
            mWebAuth?.migrateTo(encryptionManager)
            preferences.edit().putBoolean(PREF_LOGINBIOMETRICS_ENABLED, false).apply()
        } catch (ex: Exception) {
        }
    }

    interface OnSuccessListener {
        fun onSuccess()
    }

    fun getGlobalAndroidId(): String? {
        return preferences.getString(GLOBAL_UNIQUE_ID, null)
    }

    fun setGlobalAndroidId(uniqueId: String?) {
        preferences.edit().putString(GLOBAL_UNIQUE_ID, uniqueId).apply()
    }

    /**
     * Returns the platform ANDROID_ID, or, when that is null, empty or the fixed value below, a
     * stored id; failing both, it creates and stores a random UUID, so later calls return the same
     * value until the preferences are cleared.
     */
    val deviceId: String get() {
        var device_id = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        if (device_id == null || device_id == "" ||
            device_id.equals("9774d56d682e549c", ignoreCase = true)
        ) {
            device_id = getGlobalAndroidId()
            if (device_id == null || device_id == "") {
                device_id = UUID.randomUUID().toString()
                setGlobalAndroidId(device_id)
            }
        }
        // Each branch above leaves a non-null value at this point, so the assertion holds.
        return device_id!!
    }

    companion object {
        private const val PREF_AUTH_STAT = "AUTH_STAT"
        /**
         * Key of the access token in the encrypted preferences.
         */
        private const val ACCESS = "ACCESS"
        /**
         * Key of the expiry in the plain preferences, stored as epoch seconds.
         */
        private const val EXPIRY = "EXPIRY"
        private const val PREF_LOGINBIOMETRICS_ENABLED = "LOGINBIOMETRICS_ENABLED"
        private val TAG: String = OktaSessionManager::class.java.name
        private const val GLOBAL_UNIQUE_ID = "GLOBAL_UNIQUE_ID"
    }
}
