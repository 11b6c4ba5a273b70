/*
 * Holds the verification-code screen's state and relays code submissions and resend requests to
 * AuthSessionManager. Outcomes return through updateState: only AuthState.PASS_UPDATE sends an
 * event, openUpdatePasswordScreen, and every other state is ignored. The input error LiveData
 * holds Any: a string resource id after an empty submission, or an empty string once cleared.
 */
package com.p97.authui.resetpassword.confirmcode

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.authui.AuthViewModel
import com.p97.authui.R

class ConfirmCodeViewModel(
    application: Application,
    private val sessionManager: AuthSessionManager
) : AuthViewModel(application, sessionManager) {

    private val _verificationCodeInputError = MutableLiveData<Any>()
    fun getVerificationCodeInputError(): LiveData<Any> = _verificationCodeInputError

    val openUpdatePasswordScreen = createEvent<Unit>()

    override fun updateState(authState: AuthState) {
        when (authState) {
            AuthState.PASS_UPDATE -> send(openUpdatePasswordScreen)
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
        // An empty code never reaches the session manager. Any non-empty input is passed on for
        // verification with no format check here.
        if (code.isNotEmpty()) {
            verifyResetSms(code)
        } else {
        sendCodeInputError(R.string.pzv5_code_invalid_input)
        }
    }

    private fun verifyResetSms(code: String) {
        sessionManager.verifyResetSms(code)
    }

    fun resendResetSms() {
        sessionManager.resendResetSms()
    }
}
