/*
 * Builds SplashViewModel for Koin by resolving six dependencies from the scope: the application,
 * auth session, passcode, stations, loyalty and user preferences. They are passed by position.
 */
package com.p97.mfp.di

import android.app.Application
import androidx.lifecycle.ViewModel
import com.p97.auth.common.AuthSessionManager
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.mfp.ui.splash.SplashViewModel
import com.p97.passcode.data.repository.PasscodeRepository
import com.p97.smsmessagespromotion.repository.UserPreferencesRepository
import com.p97.stations.data.repository.StationRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SplashViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * Lookups run in argument order on each invocation. If a type later in the list is
     * unregistered, it fails only after the earlier lookups have run.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel = SplashViewModel(
        scope.get<Application>(),
        scope.get<AuthSessionManager>(),
        scope.get<PasscodeRepository>(),
        scope.get<StationRepository>(),
        scope.get<LoyaltyRepository>(),
        scope.get<UserPreferencesRepository>()
    )
}
