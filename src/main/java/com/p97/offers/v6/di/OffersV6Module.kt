/*
 * Koin module wiring the offers feature: the API service comes from a Retrofit instance already in
 * the graph, and the repository is a mock or network version chosen by a flag.
 */
package com.p97.offers.v6.di

import com.p97.offers.v6.data.api.OffersV6ApiServices
import com.p97.offers.v6.data.repository.IOffersV6Repository
import com.p97.offers.v6.data.repository.MockOffersV6Repository
import com.p97.offers.v6.data.repository.OffersV6Repository
import com.p97.offers.v6.domain.usecase.GetCategorizedOffersV6UseCase
import org.koin.dsl.module
import retrofit2.Retrofit

fun offersV6Module(loyaltyProgramId: String, useMock: Boolean = false) = module {

    // --- API Layer (singleton) ---
    single<OffersV6ApiServices> {
        val retrofit: Retrofit = get()
        provideOffersV6Api(retrofit)
    }

    // --- Repository (singleton) ---
    single<IOffersV6Repository> {
        // useMock is fixed when the module is built; when true, application and the API service
        // are not resolved.
        if (useMock) {
            MockOffersV6Repository()
        } else {
            OffersV6Repository(
                application = get(),
                apiServices = get()
            )
        }
    }

    // --- Use Case (factory) ---
    factory {
        // A new use case is built on each injection, unlike the singletons above.
        GetCategorizedOffersV6UseCase(
            repository = get(),
            sessionManager = get(),
            stationRepository = get()
        )
    }

}

private fun provideOffersV6Api(retrofit: Retrofit): OffersV6ApiServices =
    retrofit.create(OffersV6ApiServices::class.java)
