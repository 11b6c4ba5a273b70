/*
 * Registers the fleet feature with Koin: it builds the fleet API from an injected Retrofit, keeps
 * one shared instance of each repository, and gives a new image-loading use case on each request.
 */
package com.p97.fleet.di

import android.app.Application
import com.p97.fleet.data.FleetPaymentFlowRepository
import com.p97.fleet.data.FleetRepository
import com.p97.fleet.data.network.FleetApiServices
import com.p97.fleet.domain.IFleetPaymentFlowsRepository
import com.p97.fleet.domain.usecase.LoadImagesUseCase
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import retrofit2.Retrofit

// Provider for the FleetApi
fun provideFleetApi(retrofit: Retrofit): FleetApiServices {
    return retrofit.create(FleetApiServices::class.java)
}



fun fleetModule(baseUrl : String): Module = module {
    single { provideFleetApi(get()) }
    single { FleetRepository(get<Application>()) }
    // The URL passed to fleetModule is captured here, so each module built fixes its own
    // payment-flow URL.
    single<IFleetPaymentFlowsRepository> { FleetPaymentFlowRepository(get<Application>(),baseUrl) }
    factoryOf(::LoadImagesUseCase)
}
