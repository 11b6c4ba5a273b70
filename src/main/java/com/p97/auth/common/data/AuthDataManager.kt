package com.p97.auth.common.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.auth.common.AuthSessionManager
import com.p97.common.StateData
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Whether a user is signed in, as the session manager tells it when this is made.
 */
class AuthDataManager : KoinComponent {
    private val authSessionManager: AuthSessionManager by inject()

    val authLiveData: LiveData<StateData<Boolean>> =
        MutableLiveData(StateData<Boolean>().success(authSessionManager.isAuthorized()))
}
