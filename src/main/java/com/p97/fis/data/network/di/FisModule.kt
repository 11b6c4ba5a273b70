/*
 * Registers Koin singletons: FisApiServices from the injected Retrofit, and a FisRepository
 * resolved through get().
 */
package com.p97.fis.data.network.di

import com.p97.fis.data.network.FisApiServices
import com.p97.fis.data.network.data.FisRepository
import org.koin.dsl.module
import retrofit2.Retrofit

val fisModule = module {
    single { get<Retrofit>().create(FisApiServices::class.java) }
    single { FisRepository(get()) }
}
