/*
 * Registers Koin factories for the three view models of the pay-inside flow: the main screen,
 * authorization and the result screen. Each `viewModel` block resolves its dependencies with
 * `get<T>()` only when a view model is first requested. So every listed type must be provided by
 * another module loaded alongside this one.
 */
package com.p97.ui.payinside.di

import android.app.Application
import com.p97.home.data.repository.HomeBaseRepository
import com.p97.location.data.LocationRepository
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.passcode.data.repository.PasscodeRepository
import com.p97.payments.PaymentsRepository
import com.p97.stations.data.repository.StationRepository
import com.p97.ui.payinside.PayInsideViewModel
import com.p97.ui.payinside.authorize.AuthorizePayInsideViewModel
import com.p97.ui.payinside.result.PayInsideResultViewModel
import com.p97.wallets.WalletsConfig
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.domain.usecase.GetUserWalletByIdUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The flag is captured once when the module is built and reaches only `PayInsideViewModel`, so
 * changing it means building a new module.
 */
fun uiPayInsideModule(rewardPromptsSupports: Boolean) = module {

    viewModel {
        PayInsideViewModel(
            get<Application>(),
            get<StationRepository>(),
            get<WalletsRepository>(),
            get<PaymentsRepository>(),
            get<LocationRepository>(),
            get<PasscodeRepository>(),
            get<LoyaltyRepository>(),
            get<HomeBaseRepository>(),
            get<GetUserWalletByIdUseCase>(),
            get<WalletsConfig>(),
            rewardPromptsSupports,
        )
    }

    // Needs only payments and wallets data plus the application.
    viewModel {
        AuthorizePayInsideViewModel(
            get<Application>(),
            get<PaymentsRepository>(),
            get<WalletsRepository>(),
        )
    }

    viewModel {
        PayInsideResultViewModel(
            get<Application>(),
        )
    }
}
