/*
 * Koin wiring for the shared OkHttp setup. The module registers a BasicP97HeadersInterceptor
 * singleton, built from the config and a LocationManager, and an OkHttpClient.Builder singleton
 * that takes that interceptor and a Context from the graph. The builder gets fixed timeouts, the
 * header interceptor and a curl-logging interceptor. It then gets TrustKit certificate pinning
 * when config.certificatePin is set and the helper flag is false.
 */
package com.p97.network

import android.content.Context

import com.datatheorem.android.trustkit.TrustKit
import com.moczul.ok2curl.CurlInterceptor
import com.p97.common.LocationManager
import com.p97.common.utils.Log
import com.p97.network.interceptor.BasicP97HeadersInterceptor
import com.p97.network.interceptor.Config

import java.net.URL
import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

import okhttp3.OkHttpClient

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Two minutes each for connect, read and write.
 */
const val DEFAULT_CONNECT_TIMEOUT_SECONDS = 120L
const val DEFAULT_READ_TIMEOUT_SECONDS = 120L
const val DEFAULT_WRITE_TIMEOUT_SECONDS = 120L

fun commonNetworkModule(
    config: Config,
    isProd: Boolean = true,
): Module = module {
    // Registers the builder rather than a built client; as a Koin single, every caller receives
    // the same mutable builder instance.
    single {
        val okHttpClient = provideOkHttpClientBuilder(
            isProd = isProd,
            headersInterceptor = get<BasicP97HeadersInterceptor>(),
            config = config,
            context = get<Context>()
        )
        return@single okHttpClient
    }
    single {
        BasicP97HeadersInterceptor(
            config = config,
            locationManager = get<LocationManager>(),
            isProd = isProd
        )
    }
}

fun provideOkHttpClientBuilder(
    isProd: Boolean,
    headersInterceptor: BasicP97HeadersInterceptor,
    config: Config,
    context: Context,
): OkHttpClient.Builder {
    val builder =
        OkHttpClient()
            .newBuilder()
            .connectTimeout(DEFAULT_CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(DEFAULT_READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(DEFAULT_WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .addInterceptor(headersInterceptor)
            .addInterceptor(
                CurlInterceptor {
                    // Curl commands are logged only when not prod, though the interceptor is added
                    // in both cases.
                    if (!isProd) Log.v("Ok2Curl", it)
                }
            )
    
    // Check if unsafe client is enabled
    if (UnsafeOkHttpClientHelper.shouldUseUnsafeClient()) {
        Log.w("NetworkModule", "Using UNSAFE HTTP client - SSL validation is DISABLED!")
        UnsafeOkHttpClientHelper.applyUnsafeSslConfig(builder)
    } else if (config.certificatePin) {
        // Pins against the host of config.baseUrl; a malformed baseUrl makes URL throw
        // MalformedURLException.
        val domain = URL(config.baseUrl).host
        // TrustKit must be initialized from the network security configuration before its
        // per-domain factory and trust manager are read.
        TrustKit.initializeWithNetworkSecurityConfiguration(context)
        val factory: SSLSocketFactory =
            TrustKit.getInstance().getSSLSocketFactory(domain)
        val trustManager: X509TrustManager = TrustKit.getInstance().getTrustManager(domain)
        builder.sslSocketFactory(factory, trustManager)
        Log.d("NetworkModule", "Pin Certificate Enabled")
    }
    return builder
}
