/*
 * Validates a new password before handing it to the session manager, and fires openHomeScreen once
 * the session reports AUTHORIZED. passwordInputError holds a string resource id, or "" after it is
 * cleared.
 */
package com.p97.authui.resetpassword.updatepassword

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.authui.AuthViewModel
import com.p97.authui.R
import com.p97.common.utils.isValidPassword

class UpdatePasswordViewModel(
    application: Application,
    private val sessionManager: AuthSessionManager
) : AuthViewModel(application, sessionManager) {

    private val _passwordInputError = MutableLiveData<Any>()
    val passwordInputError: LiveData<Any> get() = _passwordInputError

    val openHomeScreen = createEvent<Unit>()

    override fun updateState(authState: AuthState) {
        // Every other state is ignored.
        if (authState == AuthState.AUTHORIZED) send(openHomeScreen)
    }

    fun clearPasswordInputError() {
        _passwordInputError.value = ""
    }

    /**
     * The new password must follow the password rules and be typed the same twice.
     */
    fun submitPassword(password: String, confirmation: String) {
        // The order of checks matters. A password that breaks the rules shows the invalid-password
        // message even when the confirmation differs. Only a valid password that differs from its
        // confirmation shows the mismatch message, and only a valid, matching pair reaches the
        // session manager.
        when {
            !password.isValidPassword() -> _passwordInputError.value = R.string.pzv5_update_password_invalid_input
            password != confirmation -> _passwordInputError.value = R.string.pzv5_signup_passwordmatchfail
            else -> sessionManager.updatePassword(password)
        }
    }
}
