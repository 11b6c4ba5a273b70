/*
 * Registers the stations feature in Koin as singletons: the given config, a Retrofit-built API
 * service, the Room database, the station and search repositories, and an interface binding. Each
 * single is created lazily on first resolution. Retrofit, Application, Context, AuthSessionManager
 * and LocationRepository are resolved with get(), so other modules must register them.
 */
package com.p97.stations

import android.app.Application
import android.content.Context
import androidx.room.Room
import com.p97.auth.common.AuthSessionManager
import com.p97.location.data.LocationRepository
import com.p97.stations.data.DATABASE_NAME
import com.p97.stations.data.StationsDatabase
import com.p97.stations.data.network.StationsApiServices
import com.p97.stations.data.repository.IStationRepository
import com.p97.stations.data.repository.StationRepository
import com.p97.stations.data.repository.search.SearchRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

fun stationsModule(config: StationsConfig): Module = module {
    single {
        config
    }
    single { provideApi(get()) }
    // fallbackToDestructiveMigration makes Room drop and recreate the tables when the schema
    // version changes without a migration, so cached stations are lost instead of the app
    // crashing.
    single {
        Room.databaseBuilder(
            androidContext(),
            StationsDatabase::class.java,
            DATABASE_NAME
        ).fallbackToDestructiveMigration().build()
    }
    single {
        // The DAO comes from the database single, so the repository and any other DAO user share
        // one database instance.
        StationRepository(
            application = get<Application>(),
            authManager = get<AuthSessionManager>(),
            stationsDAO = get<StationsDatabase>().stationsDAO(),
            defaultFilters = config.DEFAULT_FILTER,
            isFiltersLoadingFromServerSupported = config.isFiltersLoadingFromServerSupported
        )
    }
    single {
        SearchRepository(
            context = get<Context>(),
            locationRepository = get<LocationRepository>(),
            config = config
        )
    }
    // Resolves to the same StationRepository single, so code asking for either type gets one
    // shared instance.
    single<IStationRepository> { get<StationRepository>() }
}

/**
 * Retrofit builds the implementation from the annotated interface, using the base URL and
 * converters of whichever Retrofit is injected.
 */
fun provideApi(retrofit: Retrofit): StationsApiServices = retrofit.create(StationsApiServices::class.java)
