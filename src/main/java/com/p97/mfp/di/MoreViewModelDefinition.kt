/*
 * Koin definition that builds a MoreViewModel, resolving its single Application dependency from
 * the scope the definition is invoked with.
 */
package com.p97.mfp.di

import android.app.Application
import androidx.lifecycle.ViewModel
import com.p97.mfp.ui.more.MoreViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MoreViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = MoreViewModel(
        scope.get<Application>()
    )
}
