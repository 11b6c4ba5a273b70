package com.p97.testing

import android.app.Application
import androidx.work.Configuration
import androidx.work.WorkManager
import com.p97.base.Cache
import com.p97.common.LocationManager
import com.p97.location.data.ILocationRepository
import com.p97.location.data.LocationRepository
import com.p97.network.interceptor.BasicP97HeadersInterceptor
import com.p97.network.interceptor.Config
import com.p97.network.provideOkHttpClientBuilder
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * What the app part's modules give the core modules until Application.kt joins: the Application,
 * the servers' Retrofit (through commonNetworkModule's client, against the backend stand-in), the
 * repositories' cache and the location.
 */
fun coreTestModule(app: Application): Module = module {
    // Robolectric creates no content provider at start, so androidx.startup's does not initialize
    // WorkManager (the i18n updates) as it does on a device
    if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
    val config = Config(
        apiKey = "test-key", clientId = "YOUR_TENANT_ID", releaseVersion = "6.0.0", appPackage = "com.example.fuelapp",
        baseUrl = "https://pin.fuelhost.example/", androidVersion = "15", globalId = "test-install"
    )
    single { app }
    single { Cache() }
    single { LocationRepository(app) }
    single<ILocationRepository> { get<LocationRepository>() }
    single<Retrofit> {
        Retrofit.Builder()
            .baseUrl(config.baseUrl)
            .client(provideOkHttpClientBuilder(false, BasicP97HeadersInterceptor(config, LocationManager(), false), config, app).build())
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .build()
    }
}
