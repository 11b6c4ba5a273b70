/*
 * Builds BottomNavWalletsViewModel for Koin from the scope's com.p97.mfp.Application, which is
 * looked up by that exact type and not by android.app.Application.
 */
package com.p97.mfp.di

import androidx.lifecycle.ViewModel
import com.p97.mfp.Application
import com.p97.mfp.ui.wallets.BottomNavWalletsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class BottomNavWalletsViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel = BottomNavWalletsViewModel(
        scope.get<Application>()
    )
}
