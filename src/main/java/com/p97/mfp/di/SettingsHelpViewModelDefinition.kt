/*
 * Koin definition that builds a SettingsHelpViewModel, taking only the Application from the scope
 * it is invoked with.
 */
package com.p97.mfp.di

import android.app.Application
import androidx.lifecycle.ViewModel
import com.p97.mfp.ui.more.help.SettingsHelpViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SettingsHelpViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = SettingsHelpViewModel(
        scope.get<Application>()
    )
}
