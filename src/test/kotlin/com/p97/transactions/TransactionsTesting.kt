package com.p97.transactions

import com.p97.base.Cache
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * What the app's other modules give the transactions modules: the server's Retrofit (base URL as in
 * Application.kt, answered by the backend stand-in) and the repositories' cache.
 */
fun serverModule(baseUrl: String = "https://pin.fuelhost.example/") = module {
    single {
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(OkHttpClient())
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .build()
    }
    single { Cache() }
}
