/*
 * Koin definition that builds OffersV6ViewModel from the offers use case, the location, station
 * and auth dependencies and the android.app.Application, all resolved from the scope.
 */
package com.p97.mfp.di

import android.app.Application
import androidx.lifecycle.ViewModel
import com.p97.auth.common.AuthSessionManager
import com.p97.location.data.LocationRepository
import com.p97.mfp.ui.offers.v6.OffersV6ViewModel
import com.p97.offers.v6.domain.usecase.GetCategorizedOffersV6UseCase
import com.p97.stations.data.repository.StationRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Dependency Injection definition for OffersV6ViewModel
 */
internal class OffersV6ViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * Here Application comes last, unlike in OffersViewModelDefinition. Arguments are positional,
     * so this order must follow this constructor's signature.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel = OffersV6ViewModel(
        scope.get<GetCategorizedOffersV6UseCase>(),
        scope.get<LocationRepository>(),
        scope.get<StationRepository>(),
        scope.get<AuthSessionManager>(),
        scope.get<Application>()
    )
}
