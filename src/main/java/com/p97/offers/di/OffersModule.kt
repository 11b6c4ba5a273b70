package com.p97.offers.di

import android.app.Application
import androidx.room.Room
import com.p97.auth.common.AuthSessionManager
import com.p97.location.data.ILocationRepository
import com.p97.offers.data.clickevents.data.ClickEventDatabase
import com.p97.offers.data.clickevents.data.ClickEventManager
import com.p97.offers.data.clickevents.network.ClickEventsServices
import com.p97.offers.data.clickevents.repository.ClickEventsRepository
import com.p97.offers.data.network.OffersApiServices
import com.p97.offers.data.repository.IOffersListRepository
import com.p97.offers.data.repository.MockOffersListRepository
import com.p97.offers.data.repository.OffersFilterRepository
import com.p97.offers.data.repository.OffersListRepository
import com.p97.offers.usecase.GetAllValidOffersUseCase
import com.p97.offers.usecase.GetValidExternalOffersUseCase
import com.p97.offers.usecase.GetValidOffersUseCase
import com.p97.offers.usecase.MarkRedeemOfferUseCase
import com.p97.stations.data.repository.IStationRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Builds a Koin module. The definition lambdas capture loyaltyProgramId and useMock, so their
 * values stay fixed for the lifetime of the module.
 */
fun offersModule(loyaltyProgramId: String, useMock: Boolean = false): Module = module {

    // single keeps one instance per Koin container and creates it on first request, so a Retrofit
    // must be resolvable from the container by then.
    single<OffersApiServices> { provideApi(get<Retrofit>()) }
    // When useMock is true, every consumer of IOffersListRepository gets the mock, including the
    // three use cases below, and that choice cannot change once the module is built.
    single<IOffersListRepository> {
        if (useMock) MockOffersListRepository()
        else OffersListRepository(get<Application>(), get<OffersApiServices>())
    }

    single { OffersFilterRepository(get<Application>()) }

    // Koin resolves definitions lazily, so it does not matter that ClickEventsRepository and
    // ClickEventDatabase are declared below this line.
    single { ClickEventManager(get<ClickEventDatabase>(), get<ClickEventsRepository>()) }

    single { ClickEventsRepository( get<Application>(), get<ClickEventsServices>()) }
    single<ClickEventsServices> { provideClickEventsApi(get<Retrofit>()) }
    // If the schema version changes with no migration, Room drops and recreates events.db, and
    // stored click events are lost.
    single {
        Room.databaseBuilder(androidContext(), ClickEventDatabase::class.java, "events.db")
            .fallbackToDestructiveMigration()
            .build()
    }

    // factory builds a new use case on every get, while the repositories they receive stay shared
    // singles.
    factory { GetValidExternalOffersUseCase(loyaltyProgramId, get<IOffersListRepository>()) }
    factory { GetValidOffersUseCase(get<AuthSessionManager>(),
        get<ILocationRepository>(),
        get<IStationRepository>(),
        get<IOffersListRepository>())
    }
    factory { MarkRedeemOfferUseCase( loyaltyProgramId, get<IOffersListRepository>()) }
    // Both inner use cases are resolved as fresh factory instances for each
    // GetAllValidOffersUseCase.
    factory { GetAllValidOffersUseCase(getValidOffersUseCase = get<GetValidOffersUseCase>(),
        getValidExternalOffersUseCase = get<GetValidExternalOffersUseCase>()) }
}


/**
 * Retrofit.create returns a proxy that turns the interface's annotated methods into HTTP calls
 * using this Retrofit's base URL and converters.
 */
fun provideApi(retrofit: Retrofit): OffersApiServices {
    return retrofit.create(OffersApiServices::class.java)
}
fun provideClickEventsApi(retrofit: Retrofit): ClickEventsServices {
    return retrofit.create(ClickEventsServices::class.java)
}
