/*
 * Gives the transactions screen a single state that says whether the user is signed in. The state
 * is set once in init from AuthSessionManager.isAuthorized() and exposed read-only as LiveData.
 */
package com.p97.mfp.ui.more.transactions

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.p97.auth.common.AuthSessionManager
import com.p97.ui.base.viewmodel.MvvmViewModel

class TransactionsViewModel(application: Application, authSessionManager: AuthSessionManager)
    : MvvmViewModel(application) {

    private val _state = MediatorLiveData<State>()
    val state: LiveData<State> = _state

    init {
        // Checked once, when the view model is built; nothing shown here updates the state after a
        // later sign-in or sign-out.
        if (authSessionManager.isAuthorized()) {
            _state.value = State.READY
        } else {
            _state.value = State.NO_AUTH
        }
    }

    enum class State {
        NO_AUTH, READY,
    }
}
