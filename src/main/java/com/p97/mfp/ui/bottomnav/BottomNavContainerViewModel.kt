package com.p97.mfp.ui.bottomnav

import android.app.Application
import com.p97.auth.common.AuthSessionManager
import com.p97.base.DestinationNavEvent
import com.p97.base.DestinationNavRepository
import com.p97.ui.base.viewmodel.MvvmViewModel
import kotlinx.coroutines.flow.Flow
import org.koin.core.component.inject

/**
 * Backs the bottom navigation: the tabs that other screens and deep links ask it to open.
 */
class BottomNavContainerViewModel(
    application: Application,
    private val authSessionManager: AuthSessionManager
) : MvvmViewModel(application) {

    private val destinationNavRepository: DestinationNavRepository by inject()

    /** Each request is followed once, by the container that collects it. */
    val navEvents: Flow<DestinationNavEvent>
        get() = destinationNavRepository.navEvents

    fun isAuthorized() = authSessionManager.isAuthorized()
}
