/*
 * Publishes whether the user is signed in as a State, set once at construction from
 * AuthSessionManager and read through the read-only state.
 */
package com.p97.mfp.ui.more.dockets

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.p97.auth.common.AuthSessionManager
import com.p97.ui.base.viewmodel.MvvmViewModel

class DocketsViewModel(application: Application, authSessionManager: AuthSessionManager):
    MvvmViewModel(application) {

    enum class State {
        NO_AUTH, READY
    }

    private val _state = MediatorLiveData<State>()
    val state: LiveData<State> = _state

    /**
     * The state is set only here, so signing in later does not move this instance from NO_AUTH to
     * READY.
     */
    init {
        if (authSessionManager.isAuthorized()) {
            _state.value = State.READY
        } else {
            _state.value = State.NO_AUTH
        }
    }
}
