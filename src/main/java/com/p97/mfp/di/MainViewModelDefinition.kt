package com.p97.mfp.di

import android.app.Application

import androidx.lifecycle.ViewModel

import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.IUserSessionStorage
import com.p97.home.data.repository.HomeBaseRepository
import com.p97.interstitials.InterstitialsRepository
import com.p97.location.data.LocationRepository
import com.p97.mfp.MainViewModel
import com.p97.mfp.data.PrefsRepository
import com.p97.mfp.pushes.FirebaseMessagingRepository
import com.p97.offers.data.clickevents.data.ClickEventManager
import com.p97.offers.data.repository.IOffersListRepository
import com.p97.qsr.QSRRepository
import com.p97.referral.data.repository.ReferralRepository
import com.p97.smsmessagespromotion.repository.UserPreferencesRepository
import com.p97.stations.data.repository.StationRepository
import com.p97.survey.data.repository.SurveyRepository
import com.p97.wallets.data.WalletsRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition of the [MainViewModel]
 */
class MainViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * Koin calls this for each MainViewModel it creates. Every dependency is resolved by type from
     * this scope, and a type with no definition makes resolution throw.
     */
    override fun invoke(viewModel: Scope, parameters: ParametersHolder): ViewModel {
        // Arguments are positional and must follow the constructor order. AuthSessionManager is
        // passed twice, and swapping two entries of the same type would still compile.
        return MainViewModel(
            viewModel.get<Application>(),
            viewModel.get<HomeBaseRepository>(),
            viewModel.get<UserPreferencesRepository>(),
            viewModel.get<FirebaseMessagingRepository>(),
            viewModel.get<AuthSessionManager>(),
            viewModel.get<LocationRepository>(),
            viewModel.get<QSRRepository>(),
            viewModel.get<IOffersListRepository>(),
            viewModel.get<PrefsRepository>(),
            viewModel.get<ClickEventManager>(),
            viewModel.get<InterstitialsRepository>(),
            viewModel.get<StationRepository>(),
            viewModel.get<AuthSessionManager>(),
            viewModel.get<WalletsRepository>(),
            viewModel.get<ReferralRepository>(),
            viewModel.get<IUserSessionStorage>(),
            viewModel.get<SurveyRepository>()
        )
    }
}
