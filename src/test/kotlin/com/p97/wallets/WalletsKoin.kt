package com.p97.wallets

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.p97.base.Cache
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.UUID
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Starts Koin the way the app joins the wallet layer (until Application.kt joins): the app's
 * server, reached through Retrofit as one user of its own, the repositories' cache and the
 * wallets module with its settings.
 */
fun startWalletsKoin(vararg more: Module): Application {
    val app: Application = ApplicationProvider.getApplicationContext()
    val user = "Bearer " + UUID.randomUUID()
    val client = OkHttpClient.Builder()
        .addInterceptor { chain -> chain.proceed(chain.request().newBuilder().header("Authorization", user).build()) }
        .build()
    val base = module {
        single { app }
        single { Cache() }
        single<Retrofit> {
            Retrofit.Builder().baseUrl("https://pin.fuelhost.example/").client(client)
                .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
                .build()
        }
    }
    val config = WalletsConfig(
        "YOUR_TENANT_ID", "Development", "com.northfuel.mynorthfuel", 100100, "PAYMENT_GATEWAY", "example",
        "PAN_ONLY", "Northfuel", "", "", "", "", "", deviceId = "device-1"
    )
    stopKoin() // the app's own Koin, which Application.onCreate started
    startKoin {
        androidContext(app)
        modules(listOf(base, walletsModule(config)) + more)
    }
    return app
}
