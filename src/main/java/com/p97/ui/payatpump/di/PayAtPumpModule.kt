/*
 * Registers pay-at-pump UI objects with Koin: the supplied settings as one shared instance, and
 * factories for two view models whose constructor arguments are pulled from the Koin graph each
 * time a view model is created.
 */
package com.p97.ui.payatpump.di

import com.p97.fleet.data.FleetRepository
import com.p97.home.data.repository.HomeBaseRepository
import com.p97.home.usecase.GetUserIdUseCase
import com.p97.location.data.LocationRepository
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.passcode.data.repository.PasscodeRepository
import com.p97.payments.PaymentsRepository
import com.p97.stations.data.repository.StationRepository
import com.p97.ui.payatpump.PayAtPumpViewModel
import com.p97.ui.payatpump.authorize.AuthorizePayAtPumpPaymentViewModel
import com.p97.wallets.WalletsConfig
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.domain.usecase.GetUserWalletByIdUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Callers that pass nothing get a settings object with every field at its default.
 */
fun uiPayAtPumpModule(payAtPumpUiConfig: PayAtPumpUiConfig = PayAtPumpUiConfig()) = module {

    single { payAtPumpUiConfig }

    viewModel {
        // Arguments are positional, and a bare get() infers its type from the matching constructor
        // parameter, so this order must track the constructor.
        PayAtPumpViewModel(
            get(),
            get<PaymentsRepository>(),
            get<StationRepository>(),
            get<WalletsRepository>(),
            get<PasscodeRepository>(),
            get<LocationRepository>(),
            get<FleetRepository>(),
            get<HomeBaseRepository>(),
            get<LoyaltyRepository>(),
            get<WalletsConfig>(),
            get<GetUserIdUseCase>(),
            get<GetUserWalletByIdUseCase>(),
            get(),
        )
    }

    viewModel {
        AuthorizePayAtPumpPaymentViewModel(
            get(),
            get(),
            get(),
        )
    }
}
