/*
 * Creates LegalAndSupportViewModel for Koin and passes it the android.app.Application, which is
 * resolved from the scope each time the definition is invoked.
 */
package com.p97.mfp.di

import android.app.Application
import androidx.lifecycle.ViewModel
import com.p97.mfp.ui.more.legalsupport.LegalAndSupportViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class LegalAndSupportViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel = LegalAndSupportViewModel(
        scope.get<Application>()
    )
}
