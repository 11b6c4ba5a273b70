/*
 * Builds a Koin module that wires the authentication stack around one chosen auth method. The
 * authMethod value picks the session manager, the OkHttp auth interceptor and, only for
 * P97Identity, an authenticator. All three Retrofit service interfaces come from one shared
 * Retrofit built on that client and a shared Moshi. Non-production builds add logging
 * interceptors, and config.certificatePin turns on TrustKit pinning for the base URL's host. Koin
 * creates each single lazily on first get, and no OkHttpClient.Builder is declared here, so that
 * dependency must come from another loaded module.
 */
package com.p97.auth

import android.content.Context
import androidx.preference.PreferenceManager
import com.datatheorem.android.trustkit.TrustKit
import com.ihsanbal.logging.Level
import com.ihsanbal.logging.LoggingInterceptor
import com.p97.auth.b2c.B2CSessionManager
import com.p97.auth.b2c.data.network.B2CAuthService
import com.p97.auth.cipm.CIPMCredentialPrefsManager
import com.p97.auth.cipm.CIPMIdentityManager
import com.p97.auth.cipm.data.network.AuthApiServices
import com.p97.auth.cipm.data.network.CIPMAuthInterceptor
import com.p97.auth.common.AuthInterceptor
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.IUserSessionStorage
import com.p97.auth.common.UserSessionStorage
import com.p97.auth.common.biometric.BiometricManager
import com.p97.auth.common.repository.RemoteFileRepository
import com.p97.auth.p97identity.P97IdAuthenticator
import com.p97.auth.p97identity.P97IdCredentialPrefsManager
import com.p97.auth.p97identity.P97IdentityManager
import com.p97.auth.p97identity.data.network.P97IdAuthInterceptor
import com.p97.auth.p97identity.data.network.P97IdentityAuthService
import com.p97.logsexporter.interceptor.LogsExporterInterceptor
import com.p97.network.interceptor.Config
import com.p97.network.moshi.EnumStringFallbackAdapterFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.net.URL
import java.util.Date
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

fun authModule(
    config: Config,
    authMethod: AuthModuleManager.AvailableAuthMethod,
    context: Context,
    updatePhoneInput: Boolean = true,
    isProd: Boolean = true
): Module = module {

    // The get() argument resolves the IUserSessionStorage single declared below.
    single<AuthSessionManager> {
        provideSessionManager(
            config,
            authMethod,
            context,
            updatePhoneInput,
            get()
        )
    }

    single<B2CAuthService> {
        provideApi(get())
    }

    single<P97IdentityManager> {
        provideP97IdentityManager(
            config, context, updatePhoneInput, get()
        )
    }


    single<P97IdentityAuthService> {
        provideV6IdentityApi(get())
    }

    single<AuthApiServices> { provideCIPMAuthServiceApi(get()) }
    single<BiometricManager> { BiometricManager(get(), config) }
    // By parameter type, the first get() resolves an OkHttpClient.Builder and the second resolves
    // the LoggingInterceptor single.
    single<OkHttpClient> { provideHttpClient(isProd, get(), authMethod, get(), config, context) }
    single<Moshi> { provideMoshi() }
    // Retrofit rejects a base URL whose path does not end in a slash, so config.baseUrl must end
    // in '/'.
    single<Retrofit> { provideRetrofit(get(), get(), config.baseUrl) }
    single<P97IdCredentialPrefsManager> { P97IdCredentialPrefsManager(get()) }
    single<CIPMCredentialPrefsManager> { CIPMCredentialPrefsManager(get()) }
    single<RemoteFileRepository> { RemoteFileRepository(get()) }
    single<LoggingInterceptor> { provideLoggingInterceptor() }
    // Session data is stored in the app's default SharedPreferences for the given context.
    single<IUserSessionStorage> {
        val defaultSharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(context)
        UserSessionStorage(defaultSharedPreferences, context)
    }
}

fun provideSessionManager(
    config: Config,
    authMethod: AuthModuleManager.AvailableAuthMethod,
    context: Context,
    updatePhoneInput: Boolean,
    userSessionStorage: IUserSessionStorage
): AuthSessionManager = when(authMethod) {
    // No new manager is built here: the P97IdentityManager single is fetched from the global Koin
    // context, so for this method the session manager and that binding are the same object.
    AuthModuleManager.AvailableAuthMethod.P97Identity -> KoinJavaComponent.inject<P97IdentityManager>(
        P97IdentityManager::class.java
    ).value

    // Any auth method other than P97Identity and CIPM falls through to B2CSessionManager.
    AuthModuleManager.AvailableAuthMethod.CIPM -> CIPMIdentityManager(context, userSessionStorage)
    else -> B2CSessionManager(context, config, updatePhoneInput)
}

fun provideApi(retrofit: Retrofit): B2CAuthService = retrofit.create(B2CAuthService::class.java)

fun provideP97IdentityManager(
    config: Config,
    context: Context,
    updatePhoneInput: Boolean,
    userSessionStorage: IUserSessionStorage
): P97IdentityManager {
    return P97IdentityManager(context, config, updatePhoneInput, userSessionStorage)
}

fun provideV6IdentityApi(retrofit: Retrofit): P97IdentityAuthService =
    retrofit.create(P97IdentityAuthService::class.java)

fun provideCIPMAuthServiceApi(retrofit: Retrofit): AuthApiServices =
    retrofit.create(AuthApiServices::class.java)

fun provideHttpClient(
    isProd: Boolean,
    okHttpClientBuilder: OkHttpClient.Builder,
    authMethod: AuthModuleManager.AvailableAuthMethod,
    loggingInterceptor: LoggingInterceptor,
    config: Config,
    context: Context
): OkHttpClient {

    // This branch mirrors provideSessionManager, so each auth method gets the interceptor paired
    // with its session manager.
    val authInterceptor = when (authMethod) {
        AuthModuleManager.AvailableAuthMethod.P97Identity -> P97IdAuthInterceptor()
        AuthModuleManager.AvailableAuthMethod.CIPM -> CIPMAuthInterceptor()
        else -> AuthInterceptor()
    }

    okHttpClientBuilder.addInterceptor(authInterceptor)

    // Only P97Identity installs an OkHttp Authenticator, which OkHttp calls when a response
    // carries an authentication challenge such as 401.
    when(authMethod) {
        AuthModuleManager.AvailableAuthMethod.P97Identity -> {
            okHttpClientBuilder.authenticator(P97IdAuthenticator())
        }
        else -> {}
    }

    // These are added after the auth interceptor, so they see each request as the auth interceptor
    // leaves it.
    if(!isProd) {
        okHttpClientBuilder.addInterceptor(loggingInterceptor)
        okHttpClientBuilder.addInterceptor(LogsExporterInterceptor())
    }

    // URL() throws if baseUrl is malformed. The pins are read from the app's network security
    // configuration, and the socket factory and trust manager are taken for the base URL's host
    // only.
    if (config.certificatePin) {
        val host = URL(config.baseUrl).host
        TrustKit.initializeWithNetworkSecurityConfiguration(context)
        val factory = TrustKit.getInstance().getSSLSocketFactory(host)
        val trustManager = TrustKit.getInstance().getTrustManager(host)
        okHttpClientBuilder.sslSocketFactory(factory, trustManager)
    }

    return okHttpClientBuilder.build()
}

/**
 * Date fields are read and written as RFC 3339 strings, and nullSafe maps JSON null to a null
 * Date.
 */
fun provideMoshi(): Moshi =
    Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .add(
            Date::class.java,
            Rfc3339DateJsonAdapter().nullSafe()
        )
        .add(
            EnumStringFallbackAdapterFactory()
        )
        .build()

/**
 * Retrofit tries converters in the order they are added, so String and primitive bodies go through
 * the scalars converter as plain text, and the Moshi converter handles everything else as JSON.
 */
fun provideRetrofit(httpClient: OkHttpClient, moshi: Moshi, baseUrl: String): Retrofit {

    return Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(httpClient)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

}

/**
 * BASIC level logs request and response summaries without bodies, tagged "okhttp".
 */
fun provideLoggingInterceptor() = LoggingInterceptor.Builder()
    .setLevel(Level.BASIC)
    .log(4)
    .request("okhttp")
    .response("okhttp")
    .build()
