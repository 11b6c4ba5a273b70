/*
 * Koin definition that builds a PrivacyAndTermsViewModel from the Application and
 * AuthSessionManager in the invoking scope; both must be bound there or resolution throws.
 */
package com.p97.mfp.di

import android.app.Application
import androidx.lifecycle.ViewModel
import com.p97.auth.common.AuthSessionManager
import com.p97.mfp.ui.more.privacyterms.PrivacyAndTermsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PrivacyAndTermsViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = PrivacyAndTermsViewModel(
        scope.get<Application>(),
        scope.get<AuthSessionManager>()
    )
}
