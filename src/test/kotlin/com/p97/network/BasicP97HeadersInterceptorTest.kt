/*
 * Sends one request through the client that provideOkHttpClientBuilder returns, built with a
 * BasicP97HeadersInterceptor and a fixed Config, and inspects the request as the last interceptor
 * sees it. No network is used: a final interceptor records the request and answers 200 itself. The
 * test first checks the app headers with no location known. It then feeds a simulated GPS fix to a
 * LocationRepository that it registers in a Koin of its own, and checks that the coordinate
 * headers appear.
 */
package com.p97.network

import android.content.Context
import android.location.Location
import android.location.LocationManager as AndroidLocationManager
import androidx.test.core.app.ApplicationProvider
import com.p97.common.LocationManager
import com.p97.location.data.ILocationRepository
import com.p97.location.data.LocationRepository
import com.p97.network.interceptor.BasicP97HeadersInterceptor
import com.p97.network.interceptor.Config
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.p97.testing.waitUntil

/**
 * Every call to the app's servers carries the headers that name the app (commonNetworkModule's
 * client), and the device's location once one is known.
 */
@RunWith(RobolectricTestRunner::class)
class BasicP97HeadersInterceptorTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Each field has a distinct value, so each header assertion shows which Config field the
     * header came from.
     */
    private val config = Config(
        apiKey = "key-1", clientId = "tenant-1", releaseVersion = "6.0.0", appPackage = "com.example.fuelapp",
        baseUrl = "https://pin.fuelhost.example/", androidVersion = "15", globalId = "install-1"
    )

    @After
    fun tearDown() = stopKoin()

    /**
     * The recording interceptor is added after the client's own interceptors, so it sees the
     * request with their headers already set. The `!!` fails if the chain never reaches it.
     */
    private fun send(client: OkHttpClient): Request {
        var sent: Request? = null
        client.newBuilder().addInterceptor(Interceptor { chain ->
            sent = chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("{}".toResponseBody()).build()
        }).build().newCall(Request.Builder().url("https://pin.fuelhost.example/v5/user/data").build()).execute()
        return sent!!
    }

    @Test
    fun headersNameTheTenantAndAppAndAddTheLocationOnceKnown() {
        val repository = LocationRepository(context)
        stopKoin() // the app's own Koin, which Application.onCreate started
        // The only binding maps ILocationRepository to the same instance that later receives the
        // simulated fix.
        startKoin { modules(module { single<ILocationRepository> { repository } }) }
        val client = provideOkHttpClientBuilder(false, BasicP97HeadersInterceptor(config, LocationManager(), false), config, context).build()

        val withoutLocation = send(client)
        assertEquals("tenant-1", withoutLocation.header("x-p97-tenantid"))
        assertEquals("key-1", withoutLocation.header("x-p97-apikey"))
        assertEquals("6.0.0", withoutLocation.header("x-p97-appversion"))
        assertEquals("install-1", withoutLocation.header("x-p97-globalid"))
        assertNull(withoutLocation.header("x-p97-latitude"))

        // The GPS provider is enabled and the permission granted before startLocationUpdates, so
        // the repository starts with both already in place.
        shadowOf(context.getSystemService(AndroidLocationManager::class.java)).setProviderEnabled(AndroidLocationManager.GPS_PROVIDER, true)
        shadowOf(context as android.app.Application).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        repository.startLocationUpdates()
        shadowOf(context.getSystemService(AndroidLocationManager::class.java)).simulateLocation(
            Location(AndroidLocationManager.GPS_PROVIDER).apply { latitude = 29.76; longitude = -95.37 }
        )
        // Waits until the fix has reached the repository's LiveData; the second request must be
        // sent after that.
        waitUntil { repository.location.value != null }

        val withLocation = send(client)
        // Each coordinate is sent as its decimal string, so 29.76 becomes "29.76" and -95.37
        // becomes "-95.37".
        assertEquals("29.76", withLocation.header("x-p97-latitude"))
        assertEquals("-95.37", withLocation.header("x-p97-longitude"))
    }
}
