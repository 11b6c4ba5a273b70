/*
 * Builds a Koin module that provides an OkHttp client builder, a Retrofit instance and the
 * B2CAuthService API. Koin resolves them as a chain: the builder needs an injected Context,
 * Retrofit builds the client from that builder and the given base URL, and the API is created from
 * Retrofit. Full request and response bodies are logged only in debuggable builds, and TrustKit
 * certificate pinning is applied when the config asks for it.
 */
package com.p97.auth.b2c.di

import android.content.Context
import android.content.pm.ApplicationInfo
import com.datatheorem.android.trustkit.TrustKit
import com.p97.auth.b2c.data.network.B2CAuthService
import com.p97.common.utils.Log

import com.p97.network.interceptor.Config
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.net.URL
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

fun networkModuleB2C(baseUrl: String, tenantId: String, config: Config) = module {
    // get() resolves an Android Context, which must already be registered in Koin.
    single { provideOkHttpClientBuilder(config, get()) }
    single { provideRetrofit(get(), baseUrl) }
    single { provideApi(get()) }
}

fun provideApi(retrofit: Retrofit): B2CAuthService = retrofit.create(B2CAuthService::class.java)

/**
 * Retrofit tries converters in the order they are added, so scalars handles String and primitive
 * bodies before Moshi handles JSON.
 */
fun provideRetrofit(okHttpClientBuilder: OkHttpClient.Builder, baseUrl: String): Retrofit {
    return Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClientBuilder.build())
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(MoshiConverterFactory.create(
            Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .build()
        ))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
}

fun provideOkHttpClientBuilder(config: Config, context: Context): OkHttpClient.Builder {
    val logInterceptor = HttpLoggingInterceptor()
    // A nonzero result of the bitwise and means the app is debuggable, which gives BODY logging.
    logInterceptor.level = if ((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        HttpLoggingInterceptor.Level.BODY
    else
        HttpLoggingInterceptor.Level.NONE
    val builder = OkHttpClient()
        .newBuilder()
        .addInterceptor(logInterceptor)
        .connectTimeout(DEFAULT_CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .readTimeout(DEFAULT_READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .writeTimeout(DEFAULT_WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
    if (config.certificatePin) {
        // Pin certificates for the configured host via TrustKit
        val url = URL(config.baseUrl)
        val hostname = url.host
        // TrustKit must be initialized before getInstance() is called.
        TrustKit.initializeWithNetworkSecurityConfiguration(context)
        val sslSocketFactory = TrustKit.getInstance().getSSLSocketFactory(hostname)
        val trustManager = TrustKit.getInstance().getTrustManager(hostname)
        builder.sslSocketFactory(sslSocketFactory, trustManager)
        Log.d("NetworkModule", "Pin Certificate Enabled")
    }
    return builder
}

/**
 * All three timeouts are 120 seconds.
 */
const val DEFAULT_READ_TIMEOUT_SECONDS = 120L
const val DEFAULT_CONNECT_TIMEOUT_SECONDS = 120L
const val DEFAULT_WRITE_TIMEOUT_SECONDS = 120L
