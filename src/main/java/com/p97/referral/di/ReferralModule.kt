/*
 * Registers the referral API service and repository as Koin singletons, with the service built
 * from a Retrofit instance and the Application taken from the graph.
 */
package com.p97.referral.di

import com.p97.referral.data.network.ReferralApiService
import com.p97.referral.data.repository.ReferralRepository
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

fun referralModule(): Module = module {
    single { provideApi(get()) }

    single { ReferralRepository(get()) }
}

fun provideApi(retrofit: Retrofit): ReferralApiService =
    retrofit.create(ReferralApiService::class.java)
