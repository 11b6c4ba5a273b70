package com.p97.ui.stations

import android.Manifest
import android.app.Application
import android.location.Location
import android.location.LocationManager
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.p97.auth.p97identity.P97IdCredentialPrefsManager
import com.p97.auth.p97identity.data.network.requestresponse.EndSessionResponse
import com.p97.location.data.LocationRepository
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.testing.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The pay buttons of the station cards (J09): a signed-in user pays at the pump only at an online
 * station that takes it, and only within its geofence; farther away, a soft geofence asks to go on
 * and a hard one refuses.
 */
@RunWith(RobolectricTestRunner::class)
class StationCardPaymentRulesTest {

    private lateinit var app: Application
    private lateinit var stations: StationsViewModel
    private lateinit var found: List<Station>
    private val events = mutableListOf<String>()

    @Before
    fun setUp() {
        app = startStationsKoin()
        // a session the app kept from an earlier sign-in
        get<P97IdCredentialPrefsManager>(P97IdCredentialPrefsManager::class.java)
            .createAndSaveCredentials(EndSessionResponse("access", "refresh", null, null, null, null, null))
        // the user stands at the pumps of Northfuel Pike Street
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = app.getSystemService(LocationManager::class.java)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        get<LocationRepository>(LocationRepository::class.java).startLocationUpdates()
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 47.6101
            longitude = -122.3421
        })

        stations = get(StationsViewModel::class.java)
        stations.currentLocation.observeForever { }
        stations.openPayAtPump.observeForever { events += "pay at pump ${it.storeId}" }
        stations.openPayInside.observeForever { events += "pay inside ${it.storeId}" }
        stations.openSoftGeoRest.observeForever { events += "far, go on?" }
        stations.openHardGeoRest.observeForever { events += "too far" }
        stations.payAtPumpNotAvailableEvent.observeForever { events += "not available" }
        val shown = mutableListOf<List<Station>>()
        stations.stations.observeForever { shown += it }
        stations.loadFilters()
        stations.onCameraPositionChanged(
            CameraPosition(LatLng(47.62, -122.34), 12f, 0f, 0f),
            LatLngBounds(LatLng(47.55, -122.45), LatLng(47.70, -122.25))
        )
        waitUntil { shown.lastOrNull()?.size == 5 && stations.currentLocation.value != null }
        found = shown.last()
    }

    @After
    fun tearDown() = stopKoin()

    private fun press(storeId: String, inside: Boolean = false) {
        val count = events.size
        val station = found.first { it.storeId == storeId }
        if (inside) stations.payInsidePress(station) else stations.payAtPumpPress(station)
        waitUntil { events.size > count }
    }

    @Test
    fun payAtPumpFollowsTheStationsGeofenceAndAvailability() {
        press("1001")
        press("1002")
        stations.continuePayAtPump()
        press("1004")
        press("1005")
        press("1002", inside = true)
        assertEquals(listOf(
            "pay at pump 1001",
            // about a mile away: the soft geofence asks, and going on opens pay at pump
            "far, go on?", "pay at pump 1002",
            // the truck stop enforces its geofence
            "too far",
            // offline
            "not available",
            "pay inside 1002",
        ), events)
    }
}
