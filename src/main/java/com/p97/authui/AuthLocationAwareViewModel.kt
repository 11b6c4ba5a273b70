/*
 * Feeds session auth-state changes into a location-aware view model. A listener registered in init
 * maps each Resource status onto the loading and error channels. It also hands any AuthState
 * payload to the subclass's updateState. The listener is removed in onCleared, so a cleared view
 * model stops getting session callbacks.
 */
package com.p97.authui

import android.app.Application
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.auth.common.AuthStateChangeListener
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.location.data.LocationRepository
import com.p97.ui.base.viewmodel.LocationAwareViewModel

abstract class AuthLocationAwareViewModel(
    application: Application,
    locationRepository: LocationRepository,
    private val sessionManager: AuthSessionManager
) : LocationAwareViewModel(application, locationRepository), AuthStateHandler {

    // Declared before init so the listener exists when it is registered.
    private val listener = object : AuthStateChangeListener {
        override fun onAuthStateChanged(state: Resource<out AuthState>) {
            when (state.status) {
                Status.SUCCESS -> {
                    send(loading, false)
                    state.data?.let { data -> updateState(data) }
                }
                Status.LOADING -> {
                    send(loading, true)
                }
                // On error, the loading flag is cleared and any attached state is applied before
                // the message is sent, so observers already see the updated state when the error
                // arrives.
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

    override fun isAuthorized() = sessionManager.isAuthorized()
}
