/*
 * Koin factory function that creates a BottomNavContainerViewModel, resolving the Application and
 * AuthSessionManager from the scope each time it is invoked.
 */
package com.p97.mfp.di

import android.app.Application

import androidx.lifecycle.ViewModel

import com.p97.auth.common.AuthSessionManager
import com.p97.mfp.ui.bottomnav.BottomNavContainerViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition of the [BottomNavContainerViewModel]
 */
class BottomNavContainerViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        // Each get throws if the scope has no definition for that type.
        return BottomNavContainerViewModel(
            scope.get<Application>(),
            scope.get<AuthSessionManager>(),
        )
    }
}
