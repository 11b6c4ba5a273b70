/*
 * Creates MapFragmentViewModel for Koin from the scope's android.app.Application. Every invocation
 * resolves the dependency again and returns a new ViewModel.
 */
package com.p97.mfp.di

import android.app.Application
import androidx.lifecycle.ViewModel
import com.p97.mfp.ui.map.MapFragmentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class MapFragmentViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel = MapFragmentViewModel(
        scope.get<Application>()
    )
}
