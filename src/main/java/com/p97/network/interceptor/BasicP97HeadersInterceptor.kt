package com.p97.network.interceptor

import com.p97.common.LocationManager
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds to every request the headers that name the app to its servers: tenant, API key, app
 * version and package, platform, install id, and the device's last known location when there is
 * one.
 */
class BasicP97HeadersInterceptor(
    private val config: Config,
    private val locationManager: LocationManager,
    private val isProd: Boolean,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
            .header("x-p97-tenantid", config.tenantId)
            .header("x-p97-apikey", config.apiKey)
            .header("x-p97-appversion", config.releaseVersion)
            .header("x-p97-package", config.appPackage)
            .header("x-p97-os", "android")
            .header("x-p97-osversion", config.androidVersion)
            .header("x-p97-globalid", config.globalId)
        locationManager.getLocation()?.let {
            builder.header("x-p97-latitude", it.latitude.toString())
            builder.header("x-p97-longitude", it.longitude.toString())
        }
        return chain.proceed(builder.build())
    }
}
