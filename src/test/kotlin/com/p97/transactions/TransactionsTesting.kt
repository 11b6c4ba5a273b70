package com.p97.transactions

import com.p97.base.Cache
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.UUID
import okhttp3.OkHttpClient
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * What the app's other modules give the transactions modules until Application.kt joins: the
 * server's Retrofit (base URL as in Application.kt, answered by the backend stand-in) for one user
 * of its own, whose history starts as the stand-in's seed, and the repositories' cache.
 */
fun serverModule(baseUrl: String = "https://pin.fuelhost.example/") = module {
    val user = "Bearer " + UUID.randomUUID()
    single {
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(OkHttpClient.Builder()
                .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", user).build()) }
                .build())
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .build()
    }
    single { Cache() }
}
