/*
 * Uses the same listener wiring as the location-aware variant, but on a plain MvvmViewModel.
 * Session callbacks drive the loading flag, the error message and updateState. The listener is
 * registered in init and removed in onCleared.
 */
package com.p97.authui

import android.app.Application
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.auth.common.AuthStateChangeListener
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.ui.base.viewmodel.MvvmViewModel

abstract class BaseAuthViewModel(
    application: Application,
    private val sessionManager: AuthSessionManager
) : MvvmViewModel(application), AuthStateHandler {

    // Declared before init so the listener exists when it is registered.
    private val listener = object : AuthStateChangeListener {
        override fun onAuthStateChanged(state: Resource<out AuthState>) {
            when (state.status) {
                // Success turns the loading flag off; a null payload leaves the state untouched
                // instead of calling updateState.
                Status.SUCCESS -> {
                    send(loading, false)
                    state.data?.let { data -> updateState(data) }
                }
                Status.LOADING -> {
                    send(loading, true)
                }
                Status.ERROR -> {
                    send(loading, false)
                    state.data?.let { data -> updateState(data) }
                    send(error, state.message)
                }
            }
        }
    }

    init {
        sessionManager.addAuthStateChangeListener(listener)
    }

    override fun onCleared() {
        super.onCleared()
        sessionManager.removeAuthStateChangeListener(listener)
    }

    /**
     * Delegates straight to the session manager, so the answer reflects its current state rather
     * than the last callback seen here.
     */
    override fun isAuthorized() = sessionManager.isAuthorized()
}
