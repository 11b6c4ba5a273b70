/*
 * Drives an SMS code screen that serves two flows: confirming an email change with an SMS code, or
 * verifying a phone number through the shared auth session. submitCode sends a non-empty code down
 * one path chosen by isEmailVerification. The email path asks the identity manager to check the
 * code, then the profile repository to change the email, and reports through events. The phone
 * path picks a session call from the current auth state, and its outcome shows up as auth states
 * handled in updateState. Callers should set isEmailVerification and email before submitting.
 */
package com.p97.uiuserprofile.personalinfo

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.auth.common.IUserSessionStorage
import com.p97.auth.p97identity.P97IdentityManager
import com.p97.authui.AuthViewModel
import com.p97.common.data.Status
import com.p97.common.data.isNotNullAndSuccess
import com.p97.managers.LogoutManager
import com.p97.uiuserprofile.R
import com.p97.userprofile.data.ProfileRepository
import kotlinx.coroutines.Job
import org.koin.core.component.inject

class SmsVerificationViewModel(
    application: Application,
    private val sessionManager: AuthSessionManager,
    private val userSessionStorage: IUserSessionStorage,
) : AuthViewModel(application, sessionManager) {

    private val identityManager: P97IdentityManager by inject()
    private val profileRepository: ProfileRepository by inject()
    private val logoutManager: LogoutManager by inject()

    /**
     * Chooses the path submitCode takes; false means phone verification.
     */
    var isEmailVerification: Boolean = false
    /**
     * Target address for the email change; if it is null when a valid SMS code comes back, the
     * flow ends on the generic error event with the SMS result's message.
     */
    var email: String? = null

    val emailChangedSuccessEvent = createEvent<Unit>()
    val emailChangedErrorEvent = createField<String>()

    val logoutEvent = createEvent<Unit>()

    private val _verificationCodeInputError: MutableLiveData<Any> = MutableLiveData()
    val verificationCodeInputError: LiveData<Any>
        get() = _verificationCodeInputError

    val openOnCompleteEvent = createEvent<Unit>()
    val backEvent = createEvent<Unit>()
    val verifyButtonEnabledEvent = MutableLiveData<Boolean>(false)

    /**
     * AUTHORIZED completes the flow, UPDATE_PHONE posts backEvent, and every other state is
     * ignored here.
     */
    override fun updateState(authState: AuthState) {
        when (authState) {
            AuthState.AUTHORIZED -> openOnCompleteEvent.send()
            AuthState.UPDATE_PHONE -> backEvent.postValue(Unit)
            else -> Unit
        }
    }

    fun clearCodeInputError() {
        // Clears by setting an empty string rather than null.
        _verificationCodeInputError.value = ""
    }

    fun sendCodeInputError(error: Any) {
        _verificationCodeInputError.value = error
    }

    fun submitCode(code: String) {
        if (code.isNotEmpty()) {
            if (isEmailVerification) {
                verifyEmailViaSms(code)
            } else {
                verifyPhone(code)
            }
        } else {
            // Sends a string resource id, so observers of the Any-typed error may get either an
            // Int id or whatever the caller passed.
            sendCodeInputError(R.string.pzv5_code_invalid_input)
        }
    }

    private fun verifyEmailViaSms(code: String) = launchInBackground {
        loading.send(true)

        val idTokenResource = identityManager.verifySmsCode(code)
        // Yields null if the SMS check failed, returned no data, or email is unset; only that null
        // case reaches the generic error branch.
        val emailChangeResource = idTokenResource.data
            ?.takeIf { idTokenResource.status == Status.SUCCESS }
            ?.let { idTokenResponse ->
                val localEmail = email ?: return@let null
                profileRepository.changeEmailWithEpToken(idTokenResponse.epToken, localEmail)
            }

        if (emailChangeResource != null) {
            // A SUCCESS status with null data still counts as a failed email change.
            if (emailChangeResource.status == Status.SUCCESS &&
                emailChangeResource.data != null
            ) {
                emailChangedSuccessEvent.send()
            } else {
                emailChangedErrorEvent.send(emailChangeResource.message)
            }
        } else {
            // SMS code verification failed or no email to change to
            error.send(idTokenResource.message)
        }

        // Runs after every branch, so loading is always switched off unless a call throws.
        loading.send(false)
    }

    fun resendEmailVerification() = launchInBackground {
        loading.send(true)
        val result = identityManager.requestForSMSCode()
        if (!result.isNotNullAndSuccess()) {
            error.send(result.message)
        }
        loading.send(false)
    }

    private fun verifyPhone(code: String) {
        // Acts only in PHONE_VERIFICATION or SMS_VERIFICATION; in any other state, or before any
        // state arrives, submitting does nothing.
        if (sessionManager.authStateChangedEvent.value?.data == AuthState.PHONE_VERIFICATION) {
            sessionManager.isPhoneNotVerified(code)
        } else if (sessionManager.authStateChangedEvent.value?.data == AuthState.SMS_VERIFICATION) {
            sessionManager.verifySms(code)
        }
    }

    fun resendPhoneVerification() {
        // Uses the same state rule as verifyPhone, so a resend outside those two states is a
        // no-op.
        if (sessionManager.authStateChangedEvent.value?.data == AuthState.PHONE_VERIFICATION) {
            sessionManager.resendPhoneNumberVerification()
        } else if (sessionManager.authStateChangedEvent.value?.data == AuthState.SMS_VERIFICATION) {
            sessionManager.resendSms()
        }
    }

    fun onCodeChanged(code: String) {
        // Whitespace-only input keeps the button off, although submitCode itself rejects only
        // empty strings.
        verifyButtonEnabledEvent.send(code.isNotBlank())
    }

    fun reset() {
        sessionManager.cancelPhoneVerification()
    }

    fun setLastPhoneNumber(phoneNumber: String) {
        userSessionStorage.lastPhoneNumber = phoneNumber
    }

    fun logout() = launchInBackground {
        logoutManager.logout()
    }
}
