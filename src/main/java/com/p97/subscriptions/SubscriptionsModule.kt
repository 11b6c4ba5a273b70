/*
 * Builds a Koin module for one subscriptions base URL, registering two singletons created on first
 * request: the API service and a SubscriptionsRepository built from the injected Application.
 */
package com.p97.subscriptions

import android.app.Application
import com.p97.auth.b2c.di.provideRetrofit
import com.p97.subscriptions.data.SubscriptionsApiServices
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.dsl.module

fun subscriptionsModule(baseSubscriptionsUrl: String) : Module {
    return module {
        single(createdAtStart = false) {
            provideSubscriptionsApi(
                baseSubscriptionsUrl,
                get()
            )
        }

        @Suppress(
            "RemoveExplicitTypeArguments"
        )
        single<SubscriptionsRepository> (createdAtStart = false) {
            SubscriptionsRepository(
                get<Application>()
            )
        }
    }
}

/**
 * Builds a Retrofit through provideRetrofit from the injected OkHttpClient.Builder and the base
 * URL, then creates the SubscriptionsApiServices implementation from it.
 */
fun provideSubscriptionsApi(
    baseSubscriptionsUrl: String,
    okHttpBuilder : OkHttpClient.Builder
): SubscriptionsApiServices {
    return provideRetrofit(
        okHttpBuilder,
        baseSubscriptionsUrl
    )
        .create(SubscriptionsApiServices::class.java)
}
