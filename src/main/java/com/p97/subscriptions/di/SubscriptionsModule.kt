/*
 * Builds a Koin module that registers a single SubscriptionsApi created through Retrofit and a
 * single ISubscriptionsRepository. The API definition resolves OkHttpClient and Moshi from Koin,
 * and the real repository resolves Application plus that API, so those must be registered in other
 * modules.
 */
package com.p97.subscriptions.di

import android.app.Application
import com.p97.auth.provideRetrofit
import com.p97.subscriptions.data.network.SubscriptionsApi
import com.p97.subscriptions.data.repository.MockSubscriptionsRepository
import com.p97.subscriptions.data.repository.SubscriptionsRepository
import com.p97.subscriptions.domain.repository.ISubscriptionsRepository
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import org.koin.dsl.module

fun subscriptionsModule(
    baseSubscriptionsUrl: String,
    tenantId: String,
    useMock: Boolean = false
) = module {

    single<SubscriptionsApi> {
        provideSubscriptionsApi(
            baseSubscriptionsUrl,
            get<OkHttpClient>(),
            get<Moshi>()
        )
    }

    single<ISubscriptionsRepository> {
        // When useMock is true, the mock repository is registered instead, and nothing in this
        // module then resolves SubscriptionsApi.
        if (useMock) {
            MockSubscriptionsRepository()
        } else {
            SubscriptionsRepository(
                application = get<Application>(),
                tenantId = tenantId,
                api = get()
            )
        }
    }
}

internal fun provideSubscriptionsApi(baseSubscriptionsUrl: String, okHttpBuilder: OkHttpClient, moshi: Moshi) : SubscriptionsApi {
    return provideRetrofit(okHttpBuilder, moshi, baseSubscriptionsUrl).create(SubscriptionsApi::class.java)
}
