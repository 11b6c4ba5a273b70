/*
 * Koin definition that produces OffersViewModel from the scope's Application and its location,
 * auth session, offers list and station dependencies.
 */
package com.p97.mfp.di

import android.app.Application
import androidx.lifecycle.ViewModel
import com.p97.auth.common.AuthSessionManager
import com.p97.location.data.LocationRepository
import com.p97.mfp.ui.offers.OffersViewModel
import com.p97.offers.data.repository.IOffersListRepository
import com.p97.stations.data.repository.StationRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class OffersViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * If any of these five types has no definition, Koin throws at this call, so the ViewModel
     * cannot be created until all of them are registered.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel = OffersViewModel(
        scope.get<Application>(),
        scope.get<LocationRepository>(),
        scope.get<AuthSessionManager>(),
        scope.get<IOffersListRepository>(),
        scope.get<StationRepository>()
    )
}
