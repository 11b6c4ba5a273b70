package com.p97.mfp.ui.more.uamessagecenter

import android.app.Application
import com.p97.auth.common.AuthSessionManager
import com.p97.ui.base.viewmodel.MvvmViewModel
import org.koin.core.component.inject

/**
 * Backs the message center inbox: guests see a sign-in prompt instead of the messages.
 */
class InboxViewModel(application: Application) : MvvmViewModel(application) {

    private val authSessionManager: AuthSessionManager by inject()

    val isAuthorized: Boolean
        get() = authSessionManager.isAuthorized()
}
