/*
 * Registers Koin singletons for network access: two Retrofit service interfaces created from one
 * shared Retrofit instance, and a Picasso image loader. Their dependencies are declared in other
 * modules.
 */
package com.p97.mfp.di

import android.content.Context
import com.p97.mfp.data.network.AuthApiServices
import com.p97.mfp.data.network.TagApiService
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import okhttp3.OkHttpClient
import org.koin.dsl.module
import retrofit2.Retrofit

val networkModule = module {
    single {
        provideApi(get())
    }
    single {
        providePicasso(get(), get())
    }

    single {
        provideTagApi(get())
    }
}


fun providePicasso(
    appContext: Context,
    okHttpClientBuilder: OkHttpClient.Builder
): Picasso =
    Picasso.Builder(appContext).downloader(OkHttp3Downloader(okHttpClientBuilder.build())).build()

fun provideApi(retrofit: Retrofit): AuthApiServices = retrofit.create(AuthApiServices::class.java)

fun provideTagApi(retrofit: Retrofit): TagApiService =
    retrofit.create(TagApiService::class.java)
