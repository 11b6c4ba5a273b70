/*
 * Builds a Koin module that registers StationDetailsViewModel, filling its six constructor
 * arguments by type from the graph.
 */
package com.p97.ui.stations.details.di

import com.p97.ui.stations.details.StationDetailsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

fun stationDetailsModule() = module {
    viewModel {
        StationDetailsViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
}
