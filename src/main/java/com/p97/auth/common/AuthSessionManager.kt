/*
 * Defines the authentication session that the interceptors and UI rely on: loading credentials,
 * phone and SMS verification, password reset, logout, biometrics, and reporting auth state through
 * listeners and live events. The interceptors read authCredentials and smsCredentials to build
 * request headers. They call loadCredentialsSync after a rejection and call logout when a token
 * cannot be renewed. CIPMAuthInterceptor casts the Koin-bound instance to CIPMIdentityManager, so
 * implementations used with it must be that type.
 */
package com.p97.auth.common

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.google.api.client.auth.oauth2.Credential
import com.p97.common.LiveEvent
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.network.data.response.SMSCredentialsResponse

interface AuthSessionManager {

    /**
     * Non-blocking counterpart of loadCredentialsSync with the same rejection flags, both
     * defaulting to false.
     */
    fun loadCredentials(isJWTRejected: Boolean = false, isSMSRejected: Boolean = false, callback: LoadCredentialsCallback? = null)

    /**
     * Blocking variant called by AuthInterceptor on the request thread. The flags say which token
     * the server rejected; null when there is no credential.
     */
    fun loadCredentialsSync(isJWTRejected: Boolean = false, isSMSRejected: Boolean = false, callback: LoadCredentialsCallback? = null): Credential?

    var authCredentials: Credential?

    fun sendPhone(countryCode: String, phoneNumber: String)

    fun verifySms(code: String)

    fun resendSms()

    fun resetPassword(email: String)

    fun updatePassword(newPassword: String)

    /**
     * Both interceptors call this when a token refresh fails or a retried request is still
     * rejected.
     */
    fun logout()

    fun cancelPhoneVerification()

    fun addAuthStateChangeListener(listener: AuthStateChangeListener)

    fun removeAuthStateChangeListener(listener: AuthStateChangeListener)

    val isBiometricsEnabled: Boolean

    var authState: AuthState

    fun isAuthorized(): Boolean

    fun setAuthorized(isAuthorized: Boolean)

    fun getAuthStateChangeEvent(): LiveEvent<Resource<AuthState>>

    var authStateChangedEvent: LiveEvent<Resource<AuthState>>

    val refreshTokenFailsEvent: SingleLiveEvent<Boolean>

    /**
     * Its accessToken becomes the x-p97-smsToken header whenever it is not null or empty.
     */
    var smsCredentials: SMSCredentialsResponse

    var resetPasswordFlowEvent: LiveEvent<Unit>

    var operationCancelledEvent: SingleLiveEvent<Unit>

    fun handleIntent(intent: Intent?)

    fun showSignInDialog(activity: FragmentActivity)

    fun showSignUpDialog(activity: FragmentActivity)

    fun showPasswordResetScreen(activity: FragmentActivity)

    fun toggleBiometrics(isEnabled : Boolean)

    fun hasBiometricSupport(): Boolean

    fun resendPhoneNumberVerification()

    fun isPhoneNotVerified(token: String)

    fun verifyResetSms(sms: String?)

    fun resendResetSms()
}
