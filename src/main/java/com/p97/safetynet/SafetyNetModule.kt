/*
 * Registers a Koin module with two singletons created on first request rather than at start: a
 * SafetyNetApiServices built from the injected Retrofit and a SafetyNetRepository built from the
 * Application.
 */
package com.p97.safetynet

import android.app.Application
import com.p97.safetynet.network.SafetyNetApiServices
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

val safetyNetModule : Module = module {
    single(createdAtStart = false) { provideApi(get()) }

    @Suppress(
        "RemoveExplicitTypeArguments"
    )
    single<SafetyNetRepository>(createdAtStart = false) {
        SafetyNetRepository(
            get<Application>()
        )
    }
}

fun provideApi(retrofit: Retrofit): SafetyNetApiServices {
    return retrofit.create(SafetyNetApiServices::class.java)
}
