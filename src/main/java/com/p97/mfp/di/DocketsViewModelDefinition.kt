/*
 * Koin factory function producing a DocketsViewModel whose two dependencies come from the scope
 * handed to invoke.
 */
package com.p97.mfp.di

import android.app.Application

import androidx.lifecycle.ViewModel

import com.p97.auth.common.AuthSessionManager
import com.p97.mfp.ui.more.dockets.DocketsViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition of the [DocketsViewModel]
 */
class DocketsViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        // The ParametersHolder is ignored, and the constructor order is Application, then
        // AuthSessionManager.
        return DocketsViewModel(
            scope.get<Application>(),
            scope.get<AuthSessionManager>(),
        )
    }
}
