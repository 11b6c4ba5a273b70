/*
 * Registers the home feature's Koin bindings: a Retrofit-built HomeApiServices, the home
 * repository built from the application and stations DAO, and a use case resolving the user id.
 */
package com.p97.home.di

import android.app.Application
import com.p97.auth.common.IUserSessionStorage
import com.p97.home.data.network.HomeApiServices
import com.p97.home.data.repository.HomeBaseRepository
import com.p97.home.data.repository.IHomeRepository
import com.p97.home.usecase.GetUserIdUseCase
import com.p97.location.data.ILocationRepository
import com.p97.stations.data.StationsDatabase
import org.koin.dsl.module
import retrofit2.Retrofit

val homeModule = module {
    // Needs a Retrofit instance already bound in the Koin graph.
    single { provideApi(get()) }

    // Bound under its concrete type; the IHomeRepository binding below builds its own separate
    // instance.
    single { HomeBaseRepository(get<Application>(), get<StationsDatabase>().stationsDAO()) }

    single<IHomeRepository> {
        HomeBaseRepository(
            get<Application>(),
            get<StationsDatabase>().stationsDAO()
        )
    }

    // A factory, so each injection gets a new use case.
    factory {
        GetUserIdUseCase(
            userSessionStorage = get<IUserSessionStorage>(),
            locationRepository = get<ILocationRepository>(),
            homeRepository = get<IHomeRepository>(),
        )
    }
}

fun provideApi(retrofit: Retrofit): HomeApiServices =
    retrofit.create(HomeApiServices::class.java)
