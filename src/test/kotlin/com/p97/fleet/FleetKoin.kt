package com.p97.fleet

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.p97.base.Cache
import androidx.work.Configuration
import androidx.work.WorkManager
import com.p97.fleet.di.fleetModule
import com.p97.i18n.data.config.I18nConfig
import com.p97.i18n.i18nModule
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.Date
import java.util.UUID
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

const val BASE_URL = "https://pin.fuelhost.example/"

/**
 * Starts Koin the way the app joins the fleet layer (until Application.kt joins): the app's server
 * through Retrofit with the app's JSON settings, as a user of its own so that each test sees only
 * its dockets, the repositories' cache, the texts (i18nModule) and fleetModule with the app's base URL.
 */
fun startFleetKoin(vararg more: Module): Application {
    val app: Application = ApplicationProvider.getApplicationContext()
    // Robolectric starts no content provider, so androidx.startup leaves WorkManager (i18n updates) to us
    if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
    val user = "Bearer " + UUID.randomUUID()
    val client = OkHttpClient.Builder()
        .addInterceptor { chain -> chain.proceed(chain.request().newBuilder().header("Authorization", user).build()) }
    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe()).build()
    val base = module {
        single { app }
        single { Cache() }
        single { client }
        single<Retrofit> {
            Retrofit.Builder().baseUrl(BASE_URL).client(client.build())
                .addConverterFactory(MoshiConverterFactory.create(moshi)).build()
        }
    }
    stopKoin() // the app's own Koin, which Application.onCreate started
    startKoin {
        androidContext(app)
        modules(listOf(base, i18nModule(I18nConfig("YOUR_TENANT_ID", "pzv5_")), fleetModule(BASE_URL)) + more)
    }
    return app
}
