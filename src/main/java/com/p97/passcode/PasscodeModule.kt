/*
 * Koin module that registers the passcode API service and a single PasscodeRepository. The service
 * is built from a Retrofit instance the graph must already provide, and the repository from the
 * Application.
 */
package com.p97.passcode

import android.app.Application
import com.p97.passcode.data.network.PasscodeApiServices
import com.p97.passcode.data.repository.PasscodeRepository
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

fun passcodeModule(): Module = module {
    single<PasscodeApiServices> {
        provideApi(
            retrofit = get()
        )
    }
    single {
        PasscodeRepository(
            get<Application>()
        )
    }
}

/**
 * Lets Retrofit generate the implementation of the PasscodeApiServices interface.
 */
fun provideApi(retrofit: Retrofit): PasscodeApiServices =
    retrofit.create(PasscodeApiServices::class.java)
