/*
 * Builds a Koin module that wires the address-validation client: a logging interceptor, an OkHttp
 * client with shared timeouts, a Retrofit instance with a Moshi converter, the generated API and
 * the repository holding the key. Definitions resolve one another through named qualifiers, so
 * each name passed to get must match its declaration exactly. Each definition is a singleton,
 * created on first resolution. The interceptor is declared in every build, but only non-production
 * clients attach it.
 */
package com.p97.googleapi.addressvalidation.di

import com.ihsanbal.logging.Level
import com.ihsanbal.logging.LoggingInterceptor
import com.p97.googleapi.addressvalidation.data.api.GoogleAddressValidationApi
import com.p97.googleapi.addressvalidation.data.repository.AddressValidationRepository
import com.p97.googleapi.addressvalidation.data.repository.IAddressValidationRepository
import com.p97.network.DEFAULT_CONNECT_TIMEOUT_SECONDS
import com.p97.network.DEFAULT_READ_TIMEOUT_SECONDS
import com.p97.network.DEFAULT_WRITE_TIMEOUT_SECONDS
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit

fun googleApiModule(
    apiKey: String,
    isProd: Boolean,
): Module = module {

    single(named("google-logging-interceptor")) {
        LoggingInterceptor
            .Builder()
            .setLevel(Level.BASIC)
            .log(4)
            .request("okhttp")
            .response("okhttp")
            .build()
    }

    // Non-production clients log each Google request and response through the named interceptor,
    // while production clients get no interceptor here.
    single(named("google-okhttp")) {
        OkHttpClient()
            .newBuilder()
            .connectTimeout(DEFAULT_CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(DEFAULT_READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(DEFAULT_WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .also { client ->
                if (isProd.not()) {
                    client.addInterceptor(get<LoggingInterceptor>(named("google-logging-interceptor")))
                }
            }.build()
    }

    single(named("google")) {
        // KotlinJsonAdapterFactory lets Moshi map Kotlin classes by reflection, without generated
        // adapters.
        Retrofit
            .Builder()
            .baseUrl("https://addressvalidation.googleapis.com/")
            .client(get<OkHttpClient>(named("google-okhttp")))
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .build()
    }

    // This is unqualified, so the repository's get() resolves it by the type
    // GoogleAddressValidationApi.
    single {
        get<Retrofit>(named("google")).create(GoogleAddressValidationApi::class.java)
    }

    // It is bound to the interface type, so consumers resolve IAddressValidationRepository. The
    // key comes from the module function's argument.
    single<IAddressValidationRepository> {
        AddressValidationRepository(get(), apiKey)
    }
}
