/*
 * Registers Koin singletons for GDPR: an API service built by Retrofit, and a repository built
 * with the Android application that can also be resolved as IGdprRepository.
 */
package com.p97.gdpr.di

import com.p97.gdpr.data.network.GdprApiServices
import com.p97.gdpr.data.repository.GdprRepository
import com.p97.gdpr.model.repository.IGdprRepository
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.bind
import org.koin.dsl.module
import retrofit2.Retrofit

val gdprModule = module {
    // get() needs a Retrofit definition in the Koin graph, or creation fails.
    single<GdprApiServices> { provideApi(get()) }
    single { GdprRepository(androidApplication()) } bind IGdprRepository::class
}

fun provideApi(retrofit: Retrofit): GdprApiServices = retrofit.create(GdprApiServices::class.java)
