/*
 * Contract the auth view models implement to receive session state and to report whether the user
 * is authorized.
 */
package com.p97.authui

import com.p97.auth.common.AuthState

interface AuthStateHandler {
    fun updateState(authState: AuthState)
    fun isAuthorized(): Boolean
}
