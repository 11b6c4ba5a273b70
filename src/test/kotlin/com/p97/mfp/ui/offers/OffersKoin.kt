package com.p97.mfp.ui.offers

import android.Manifest
import android.app.Application
import android.location.Location
import android.location.LocationManager
import com.p97.home.di.homeModule
import com.p97.interstitials.di.interstitialModule
import com.p97.location.data.LocationRepository
import com.p97.mfp.ui.offers.offerdetails.OfferDetailsViewModel
import com.p97.mfp.ui.offers.v6.OffersV6ViewModel
import com.p97.offers.di.offersModule
import com.p97.offers.v6.di.offersV6Module
import com.p97.stations.data.repository.StationRepository
import com.p97.survey.data.surveyModule
import com.p97.testing.waitUntil
import com.p97.ui.stations.startStationsKoin
import kotlinx.coroutines.runBlocking
import org.koin.core.context.loadKoinModules
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Shadows.shadowOf

/**
 * Starts Koin as Application.kt joins the offers (until it joins): the core, sign-in and stations
 * modules, the offers, offers v6 and interstitials modules with the app's arguments, the home and
 * survey modules the offer details call, and the offers screens' view models as the app's view
 * model module registers them.
 */
fun startOffersKoin(): Application {
    val app = startStationsKoin()
    loadKoinModules(listOf(
        offersModule("YOUR_CLIENT_ID", useMock = false),
        offersV6Module("YOUR_CLIENT_ID", useMock = false),
        interstitialModule,
        homeModule,
        surveyModule(),
        module {
            viewModelOf(::OfferDetailsViewModel)
            viewModelOf(::OffersViewModel)
            viewModelOf(::OffersV6ViewModel)
        }
    ))
    return app
}

/** The user stands at the pumps of a station: the device's location, and the station as the nearest. */
fun standAt(app: Application, storeId: String, latitude: Double, longitude: Double) {
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    val locationManager = app.getSystemService(LocationManager::class.java)
    shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    val locations = get<LocationRepository>(LocationRepository::class.java)
    locations.startLocationUpdates()
    shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude
        this.longitude = longitude
    })
    waitUntil { locations.location.value != null }
    val stations = get<StationRepository>(StationRepository::class.java)
    runBlocking { stations.setNearestStation(stations.getStoresDetailsRequest(storeId).data!!) }
    waitUntil { stations.nearestStation.value?.storeId == storeId }
}
