/*
 * Koin factory function that creates a TutorialViewModel from the application, session manager,
 * passcode repository and logout manager held in the scope.
 */
package com.p97.mfp.di

import androidx.lifecycle.ViewModel

import com.p97.auth.common.AuthSessionManager
import com.p97.managers.LogoutManager
import com.p97.mfp.Application
import com.p97.mfp.ui.tutorial.TutorialViewModel
import com.p97.passcode.data.repository.PasscodeRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition of the [TutorialViewModel]
 */
class TutorialViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        // This lookup is keyed by com.p97.mfp.Application, not android.app.Application, so the
        // scope needs a definition bound to that class.
        return TutorialViewModel(
            scope.get<Application>(),
            scope.get<AuthSessionManager>(),
            scope.get<PasscodeRepository>(),
            scope.get<LogoutManager>(),
        )
    }
}
