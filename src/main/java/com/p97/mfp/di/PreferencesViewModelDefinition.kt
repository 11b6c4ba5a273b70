/*
 * Koin definition that builds PreferencesViewModel from the Application, auth session manager,
 * localization repository and KRSDataManager, each resolved by type from the scope.
 */
package com.p97.mfp.di

import android.app.Application
import androidx.lifecycle.ViewModel
import com.p97.auth.common.AuthSessionManager
import com.p97.i18n.ILocalizationRepository
import com.p97.loyalty.data.network.data.KRSDataManager
import com.p97.mfp.ui.more.preferences.PreferencesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class PreferencesViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * Localization is requested through the ILocalizationRepository interface, so the scope
     * injects whatever implementation is bound to it.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel = PreferencesViewModel(
        scope.get<Application>(),
        scope.get<AuthSessionManager>(),
        scope.get<ILocalizationRepository>(),
        scope.get<KRSDataManager>(),
    )
}
