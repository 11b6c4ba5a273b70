package com.p97.ui.stations

import com.p97.stations.data.repository.StationRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Registers a StationsViewModel factory, with its six constructor arguments resolved by Koin, and
 * the given config as a single instance.
 */
fun uiStationsModule(config: UiStationsConfig) = module {
    viewModel {
        StationsViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }

    single { config }
}
