/*
 * Builds a Koin module that supplies FilterViewModel, passing in the given UiStationsFilterConfig
 * and resolving Application, StationRepository and AuthSessionManager from the container.
 */
package com.p97.ui.stations.filter

import android.app.Application
import com.p97.auth.common.AuthSessionManager
import com.p97.stations.data.repository.StationRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

public fun stationsFilterModule(config: UiStationsFilterConfig): Module = module {
    // The config is captured from the function argument when the module is built, so every
    // FilterViewModel created here shares that one value.
    viewModel {
        FilterViewModel(
            application = get<Application>(),
            config = config,
            stationRepository = get<StationRepository>(),
            authSessionManager = get<AuthSessionManager>()
        )
    }
}
