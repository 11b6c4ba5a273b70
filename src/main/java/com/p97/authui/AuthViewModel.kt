/*
 * Narrows BaseAuthViewModel so that every concrete subclass must supply its own handling of
 * incoming AuthState values.
 */
package com.p97.authui

import android.app.Application
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState

abstract class AuthViewModel(
    application: Application,
    private val sessionManager: AuthSessionManager
) : BaseAuthViewModel(application, sessionManager) {

    abstract override fun updateState(authState: AuthState)
}
