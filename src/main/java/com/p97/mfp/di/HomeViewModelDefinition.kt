/*
 * Gives Koin a factory for HomeViewModel. The class is a function of scope and parameters, which
 * matches Koin's definition type, so an instance can be registered directly. Each call resolves
 * thirteen dependencies from the scope and passes them by position.
 */
package com.p97.mfp.di

import androidx.lifecycle.ViewModel
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.IUserSessionStorage
import com.p97.home.data.repository.HomeBaseRepository
import com.p97.home.usecase.GetUserIdUseCase
import com.p97.location.data.LocationRepository
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.mfp.Application
import com.p97.mfp.ui.home.HomeViewModel
import com.p97.offers.data.repository.IOffersListRepository
import com.p97.stations.data.repository.StationRepository
import com.p97.subscriptions.domain.usecase.GetConsumptionCodeUseCase
import com.p97.subscriptions.domain.usecase.GetUserSubscriptionsUseCase
import com.p97.transactions.data.local.TransactionsRepository
import com.p97.wallets.data.WalletsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class HomeViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * Arguments are resolved in the order listed and must follow the constructor's parameter
     * order. If any type has no definition in the scope, Koin throws and no ViewModel is created.
     * Application here is com.p97.mfp.Application.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel = HomeViewModel(
        scope.get<Application>(),
        scope.get<LoyaltyRepository>(),
        scope.get<HomeBaseRepository>(),
        scope.get<AuthSessionManager>(),
        scope.get<StationRepository>(),
        scope.get<LocationRepository>(),
        scope.get<IOffersListRepository>(),
        scope.get<TransactionsRepository>(),
        scope.get<WalletsRepository>(),
        scope.get<GetUserSubscriptionsUseCase>(),
        scope.get<GetUserIdUseCase>(),
        scope.get<GetConsumptionCodeUseCase>(),
        scope.get<IUserSessionStorage>()
    )
}
