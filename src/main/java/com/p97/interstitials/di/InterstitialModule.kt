package com.p97.interstitials.di

import com.p97.interstitials.InterstitialsRepository
import com.p97.interstitials.network.InterstitialsApiServices
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Retrofit and the Application must be declared in other loaded modules.
 */
val interstitialModule = module {
    single<InterstitialsApiServices> { get<Retrofit>().create(InterstitialsApiServices::class.java) }
    single { InterstitialsRepository(get(), get()) }
}
