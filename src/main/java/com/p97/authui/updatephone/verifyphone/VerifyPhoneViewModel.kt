/*
 * Holds verification-code state for the phone verification screen and turns user actions into
 * calls on AuthSessionManager. Submit and resend are routed by the session's current auth state,
 * PHONE_VERIFICATION or SMS_VERIFICATION, and do nothing in any other state. Once the session is
 * AUTHORIZED, either at construction or through updateState, it queries the passcode status and
 * fires exactly one of two navigation events. Input errors are held in a single LiveData that the
 * fragment both fills and clears.
 */
package com.p97.authui.updatephone.verifyphone

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.authui.AuthViewModel
import com.p97.authui.R
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.passcode.data.network.response.PasscodeStatusResponse
import com.p97.passcode.data.repository.PasscodeRepository
import kotlinx.coroutines.launch

class VerifyPhoneViewModel(
    application: Application,
    private val sessionManager: AuthSessionManager,
    private val passcodeRepository: PasscodeRepository
) : AuthViewModel(application, sessionManager) {
    /**
     * Typed as Any because it carries either a string resource id, as in submitCode, or whatever
     * error object the fragment forwards; an empty string marks no error.
     */
    private val _verificationCodeInputError = MutableLiveData<Any>()

    val openOnCompleteEvent = createEvent<Unit>()
    val openPasscodeScreenEvent = createEvent<Unit>()
    val verificationCodeInputError: LiveData<Any> = _verificationCodeInputError

    val backEvent = createEvent<Unit>()

    /**
     * If authorization already happened before this view model existed, updateState would not fire
     * for it, so the passcode check starts here.
     */
    init {
        if (sessionManager.authState == AuthState.AUTHORIZED) {
            launchCheckPasscode()
        }
    }

    override fun updateState(authState: AuthState) {
        when (authState) {
            AuthState.AUTHORIZED -> launchCheckPasscode()
            else -> {}
        }
    }

    fun clearCodeInputError() {
        _verificationCodeInputError.value = ""
    }

    fun sendCodeInputError(error: Any) {
        _verificationCodeInputError.value = error
    }

    fun submitCode(code: String) {
        // An empty code is rejected locally with an error resource and never reaches the session
        // manager.
        if (code.isNotEmpty()) {
            verifyPhone(code)
        } else {
            sendCodeInputError(R.string.pzv5_code_invalid_input)
        }
    }

    private fun launchCheckPasscode() {
        viewModelScope.launch {
            send(loading, true)

            val status: Resource<*> = passcodeRepository.updatePassStatus()

            // Only a successful response reporting UNSET opens the passcode screen; a failed
            // request or any other status goes straight to completion. The loading flag is cleared
            // after either event is sent.
            if (status.status == Status.SUCCESS && status.data == PasscodeStatusResponse.Status.UNSET) {
                send(openPasscodeScreenEvent)
            } else {
                send(openOnCompleteEvent)
            }
            send(loading, false)
        }
    }

    private fun verifyPhone(code: String) {
        if (sessionManager.authStateChangedEvent.value?.data == AuthState.PHONE_VERIFICATION) {
            sessionManager.isPhoneNotVerified(code)
        } else if (sessionManager.authStateChangedEvent.value?.data == AuthState.SMS_VERIFICATION) {
            sessionManager.verifySms(code)
        }
    }

    fun resendPhoneVerification() {
        if (sessionManager.authStateChangedEvent.value?.data == AuthState.PHONE_VERIFICATION) {
            sessionManager.resendPhoneNumberVerification()
        } else if (sessionManager.authStateChangedEvent.value?.data == AuthState.SMS_VERIFICATION) {
            sessionManager.resendSms()
        }
    }

    fun reset() {
        sessionManager.cancelPhoneVerification()
    }
}
