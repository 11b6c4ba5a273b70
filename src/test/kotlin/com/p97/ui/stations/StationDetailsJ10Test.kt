/*
 * Drives J10 through the launched app under Robolectric. It continues as a guest, switches the
 * bottom navigation to the map, moves the map camera so the stations list loads, and opens station
 * 1001's details. It then checks the details' fuel grade rows, services and working hours. The
 * favourite button first shows a sign-in dialog to the guest; after signInMember() the favourite
 * flag is read back from the StationRepository. Last, the started activity is read to check the
 * directions intent.
 */
package com.p97.ui.stations

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.p97.testing.screen
import com.p97.mfp.R
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.repository.StationRepository
import com.p97.testing.click
import com.p97.testing.launchApp
import com.p97.testing.nav
import com.p97.testing.signInMember
import com.p97.testing.waitUntil
import com.p97.ui.stations.details.StationDetailsFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * J10, from the bottom navigation's map tab: a station of the list opens its details, which show
 * its fuel prices, services and opening hours; a guest who taps the
 * favourite is asked to sign in, a signed-in user marks it a favourite, and directions open a
 * navigation app at the station.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class StationDetailsJ10Test {

    /**
     * Fetches store 1001 afresh from the StationRepository, so isFavorite shows what the
     * repository holds now rather than the copy the list handed to the screen. The !! fails the
     * test if the request brought no data.
     */
    private fun station(): Station = runBlocking { get<StationRepository>(StationRepository::class.java).getStoresDetailsRequest("1001").data!! }

    /**
     * Gathers the text of every TextView under a view, depth first, with children taken in index
     * order; views of other kinds add nothing. For example, a row holding a label TextView and a
     * price TextView yields both strings, label first.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun `J10 a station of the list shows its prices, services and hours, becomes a favourite after sign-in and opens directions`() {
        val app = launchApp()
        app.click("Continue as guest")
        waitUntil { app.nav.currentDestination?.id == R.id.homeFragment }
        app.screen(com.p97.mfp.ui.bottomnav.BottomNavContainerFragment::class.java)
        app.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.mapFragment
        val list = app.screen(StationsFragment::class.java)
        val shown = mutableListOf<List<Station>>()
        list.viewModel.stations.observeForever { shown += it }
        list.viewModel.onCameraPositionChanged(
            CameraPosition(LatLng(47.62, -122.34), 12f, 0f, 0f), LatLngBounds(LatLng(47.55, -122.45), LatLng(47.70, -122.25)))
        // More than one station must be shown before the list is searched for 1001.
        waitUntil { (shown.lastOrNull()?.size ?: 0) > 1 }
        val pike = shown.last().first { it.storeId == "1001" }
        list.onItemClick(pike)
        waitUntil { app.nav.currentDestination?.id == R.id.stationDetailsFragment }
        val screen = app.screen(StationDetailsFragment::class.java).viewBinding

        // Only products with a credit price are counted, since the wait compares the number of
        // grade rows with this filtered size.
        val priced = pike.fuelService.fuelProducts!!.filter { it.creditPrice != null }
        waitUntil { screen.llFuelGrades.childCount == priced.size }
        // Passes if any row text holds "4.19" or the first priced product's credit price as
        // printed by toString.
        assertTrue(texts(screen.llFuelGrades).any { "4.19" in it || priced.first().creditPrice.toString() in it })
        assertTrue(screen.llServices.childCount > 0)
        val hours = screen.llWorkingHours.childCount
        screen.view!!.changeWorkingHours()
        // Runs the work posted to the main looper, so the changed hour rows are in place before
        // they are counted.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(screen.llWorkingHours.childCount != hours)

        // a guest is asked to sign in first
        screen.btnSetFavorite.performClick()
        waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        // The dialog is dismissed so that it no longer stands over the details when sign-in and
        // the next click follow.
        ShadowDialog.getLatestDialog().dismiss()

        signInMember()
        screen.btnSetFavorite.performClick()
        // Polls the repository until the favourite has been stored.
        waitUntil { station().isFavorite }

        screen.btnDirection.performClick()
        val started: Intent = shadowOf(app).nextStartedActivity
        // A chooser carries the real intent in EXTRA_INTENT; if there is none, the started intent
        // itself is the one checked.
        val target = started.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: started
        assertEquals(Intent.ACTION_VIEW, target.action)
        // The latitude is formatted as %f in English, with six decimals and a dot: 47.6101 becomes
        // "47.610100". The view URI must contain that text.
        assertTrue(target.dataString!!.contains(String.format(java.util.Locale.ENGLISH, "%f", pike.geoLocation.latitude)))
    }
}
