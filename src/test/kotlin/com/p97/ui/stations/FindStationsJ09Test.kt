package com.p97.ui.stations

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.p97.testing.memberApp
import com.p97.testing.screen
import com.p97.mfp.MainActivity
import com.p97.testing.click
import com.p97.testing.launchApp
import com.p97.testing.nav
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct.ProductKey
import com.p97.testing.waitUntil
import com.p97.ui.stations.filter.FilterViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

/**
 * J09: find stations on the map or in the list and filter them, from the bottom navigation's map
 * tab. The map's camera settles on Seattle; the stations of that area come from the server, then
 * the filters narrow them.
 */
@RunWith(RobolectricTestRunner::class)
class FindStationsJ09Test {

    private val seattle = CameraPosition(LatLng(47.62, -122.34), 12f, 0f, 0f)
    private val seattleBounds = LatLngBounds(LatLng(47.55, -122.45), LatLng(47.70, -122.25))

    private lateinit var stations: StationsViewModel
    private lateinit var filters: FilterViewModel
    private val shown = mutableListOf<List<Station>>()

    /** Taps the map tab; the map's camera then reports Seattle to the stations screen. */
    private fun openMap(app: MainActivity) {
        waitUntil { app.nav.currentDestination?.id == com.p97.mfp.R.id.homeFragment }
        app.screen(com.p97.mfp.ui.bottomnav.BottomNavContainerFragment::class.java)
        app.findViewById<BottomNavigationView>(com.p97.mfp.R.id.bottom_nav_view).selectedItemId = com.p97.mfp.R.id.mapFragment
        stations = app.screen(StationsFragment::class.java).viewModel
        filters = get(FilterViewModel::class.java)
        stations.stations.observeForever { shown += it }
        stations.onCameraPositionChanged(seattle, seattleBounds)
    }

    private fun showsStations(vararg ids: String) =
        waitUntil { shown.lastOrNull()?.map { it.storeId }?.sorted() == ids.toList() }

    @Test
    fun guestFindsTheStationsAroundAPlaceAndFiltersThem() {
        val app = launchApp()
        app.click("Continue as guest")
        openMap(app)
        // the five stations of Seattle, not the one in Portland, each showing its cheapest regular
        showsStations("1001", "1002", "1003", "1004", "1005")
        // the "no stations here" card leaves the map once stations are found
        waitUntil { !app.findViewById<android.view.View>(com.p97.mfp.R.id.constraintlayout_empty).isShown }
        assertEquals(4.19f, shown.last().first { it.storeId == "1002" }.filterProduct?.creditPrice)

        // services are asked of the server for the same area
        filters.onServiceClick("Truck Stop", true)
        showsStations("1004")

        // with the services reset, the next move of the map finds all of them again
        filters.resetOtherFilters()
        stations.onCameraPositionChanged(seattle, seattleBounds)
        showsStations("1001", "1002", "1003", "1004", "1005")

        // fuels narrow the list found, and each station shows its diesel price
        filters.onFuelClick(ProductKey.DIESEL, true)
        showsStations("1001", "1003", "1004")
        assertTrue(shown.last().all { it.filterProduct?.key == ProductKey.DIESEL })

        // paying needs an account: a guest is asked to sign in or sign up
        var askedToSignIn = false
        stations.mobilePaymentsDisabledEvent.observeForever { askedToSignIn = true }
        stations.payAtPumpPress(shown.last().first())
        waitUntil { askedToSignIn }
    }

    @Test
    fun signedInUserKeepsFavoritesAndShowsOnlyThem() {
        openMap(memberApp())
        showsStations("1001", "1002", "1003", "1004", "1005")
        val errors = mutableListOf<String?>()
        stations.errorString.observeForever { errors += it }

        stations.onFavoriteClick("1002", true)
        stations.onFavoriteClick("1004", true)
        waitUntil { shown.last().filter { it.isFavorite }.map { it.storeId } == listOf("1002", "1004") }

        // the favorites chip asks the server again and keeps the user's favorites only
        stations.updateSortByFavoriteFilter(true)
        showsStations("1002", "1004")

        // a station the server doesn't know can't be kept: the error shows and nothing changes
        stations.onFavoriteClick("9999", true)
        waitUntil { errors.any { !it.isNullOrEmpty() } }
        stations.onFavoriteClick("1004", false)
        showsStations("1002")
    }
}
