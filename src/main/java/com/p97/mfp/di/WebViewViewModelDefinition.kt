/*
 * Creates WebViewViewModel for Koin and passes only the android.app.Application resolved from the
 * scope. Each invocation yields a new instance.
 */
package com.p97.mfp.di

import android.app.Application
import androidx.lifecycle.ViewModel
import com.p97.mfp.ui.base.WebViewViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class WebViewViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel = WebViewViewModel(
        scope.get<Application>()
    )
}
