/*
 * Koin factory function that creates a RewardsContainerViewModel using just the Application
 * resolved from the scope.
 */
package com.p97.mfp.di

import android.app.Application

import androidx.lifecycle.ViewModel

import com.p97.mfp.ui.rewardscontainer.RewardsContainerViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition of the [RewardsContainerViewModel]
 */
class RewardsContainerViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        // The injection parameters are unused, so the Application lookup is the only step that can
        // fail here.
        return RewardsContainerViewModel(
            scope.get<Application>(),
        )
    }
}
