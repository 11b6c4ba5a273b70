/*
 * Builds a Koin module that registers the given config, a Retrofit-backed payments API and a
 * PaymentsRepository as singletons, resolving Retrofit and Application from the graph on first
 * use.
 */
package com.p97.payments

import android.app.Application
import com.p97.payments.network.PaymentsModuleApiServices
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

fun paymentsModule(config: Config): Module = module {
    single { config }

    single {
        val retrofit: Retrofit = this.get()
        provideApi(retrofit)
    }

    single {
        val app: Application = get()
        PaymentsRepository(app)
    }
}

fun provideApi(retrofit: Retrofit): PaymentsModuleApiServices =
    retrofit.create(PaymentsModuleApiServices::class.java)
