/*
 * Assembles the MainViewModel for Koin by resolving seventeen constructor arguments, one after
 * another, from the scope passed to invoke. Every argument is a lookup by type, so each listed
 * repository, manager and storage needs a definition reachable from that scope. Otherwise the
 * first missing one makes resolution throw and no view model is created. The ParametersHolder is
 * not consulted.
 */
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
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        // Arguments are positional, and AuthSessionManager is requested at both the fifth and the
        // thirteenth position; whether the two are one instance depends on how that type is
        // declared in Koin.
        return MainViewModel(
            scope.get<Application>(),
            scope.get<HomeBaseRepository>(),
            scope.get<UserPreferencesRepository>(),
            scope.get<FirebaseMessagingRepository>(),
            scope.get<AuthSessionManager>(),
            scope.get<LocationRepository>(),
            scope.get<QSRRepository>(),
            scope.get<IOffersListRepository>(),
            scope.get<PrefsRepository>(),
            scope.get<ClickEventManager>(),
            scope.get<InterstitialsRepository>(),
            scope.get<StationRepository>(),
            scope.get<AuthSessionManager>(),
            scope.get<WalletsRepository>(),
            scope.get<ReferralRepository>(),
            scope.get<IUserSessionStorage>(),
            scope.get<SurveyRepository>()
        )
    }
}
