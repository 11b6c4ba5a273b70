/*
 * Builds a Koin module with two singletons: a Retrofit-created QSRApiServices for the given base
 * URL, and a QSRRepository that gets the Application plus the mock and support flags.
 */
package com.p97.qsr

import android.app.Application
import com.p97.auth.b2c.di.provideRetrofit
import com.p97.qsr.network.QSRApiServices
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.dsl.module

fun qsrModule(baseQsrUrl: String, mockEndpoints: Boolean = false, qsrSupported: Boolean = false): Module {
  return module {
    // The OkHttpClient.Builder must already be registered in another Koin module, or resolving
    // this singleton fails.
    single { provideQSRApi(baseQsrUrl, get<OkHttpClient.Builder>()) }
    single { QSRRepository(get<Application>(), mockEndpoints, qsrSupported) }
  }
}

fun provideQSRApi(baseQsrUrl: String, okHttpBuilder: OkHttpClient.Builder): QSRApiServices {
  return provideRetrofit(
    okHttpClientBuilder = okHttpBuilder,
    baseUrl = baseQsrUrl,
  ).create(QSRApiServices::class.java)
}
