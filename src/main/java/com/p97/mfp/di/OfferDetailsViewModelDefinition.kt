/*
 * Koin definition that builds an OfferDetailsViewModel by resolving seven dependencies from the
 * invoking scope: the Application, the auth session manager, offers and home repositories,
 * location, a click-event manager and the survey repository.
 */
package com.p97.mfp.di

import android.app.Application
import androidx.lifecycle.ViewModel
import com.p97.auth.common.AuthSessionManager
import com.p97.home.data.repository.HomeBaseRepository
import com.p97.location.data.LocationRepository
import com.p97.mfp.ui.offers.offerdetails.OfferDetailsViewModel
import com.p97.offers.data.clickevents.data.ClickEventManager
import com.p97.offers.data.repository.IOffersListRepository
import com.p97.survey.data.repository.SurveyRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class OfferDetailsViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * Arguments are resolved in constructor order, and a type with no binding in the scope makes
     * Koin throw, so creation fails.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = OfferDetailsViewModel(
        scope.get<Application>(),
        scope.get<AuthSessionManager>(),
        scope.get<IOffersListRepository>(),
        scope.get<HomeBaseRepository>(),
        scope.get<LocationRepository>(),
        scope.get<ClickEventManager>(),
        scope.get<SurveyRepository>()
    )
}
