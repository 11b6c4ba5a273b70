/*
 * Checks the e-mail format before asking the session manager to reset the password. It turns the
 * session's later PASS_SMS_VERIFY state into the openConfirmCodeScreen event. emailInputError
 * holds a string resource id for the layout, or "" once cleared.
 */
package com.p97.authui.resetpassword.resetpassword

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.authui.AuthViewModel
import com.p97.authui.R
import com.p97.uiutils.isEmailValid

class ResetPasswordViewModel(
    application: Application,
    private val sessionManager: AuthSessionManager
) : AuthViewModel(application, sessionManager) {

    /**
     * Typed Any because it holds either an Int resource id or an empty String.
     */
    private val _emailInputError = MutableLiveData<Any>()
    val emailInputError: LiveData<Any> get() = _emailInputError

    val openConfirmCodeScreen = createEvent<Unit>()

    override fun updateState(authState: AuthState) {
        // The session asks for the code it sent once it accepted the e-mail.
        if (authState == AuthState.PASS_SMS_VERIFY) send(openConfirmCodeScreen)
    }

    fun clearEmailInputError() {
        _emailInputError.value = ""
    }

    fun submitEmail(email: String) {
        if (email.isEmailValid()) {
            sessionManager.resetPassword(email)
        } else {
            // When the format check fails, nothing reaches the session manager.
            _emailInputError.value = R.string.pzv5_email_invalid_input
        }
    }
}
