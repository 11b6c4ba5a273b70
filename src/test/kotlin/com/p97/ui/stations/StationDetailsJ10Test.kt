package com.p97.ui.stations

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.p97.authui.authNavController
import com.p97.authui.signIn
import com.p97.mfp.R
import com.p97.qsr.qsrModule
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.repository.StationRepository
import com.p97.survey.data.surveyModule
import com.p97.testing.waitUntil
import com.p97.ui.stations.details.StationDetailsFragment
import com.p97.ui.stations.details.databinding.FragmentStationDetailsBinding
import com.p97.ui.stations.details.di.stationDetailsModule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * J10: a station's details show its fuel prices, services and opening hours; a guest who taps the
 * favourite is asked to sign in, a signed-in user marks it a favourite, and directions open a
 * navigation app at the station.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class StationDetailsJ10Test {

    @Before
    fun setUp() {
        startStationsKoin()
        loadKoinModules(listOf(stationDetailsModule(), surveyModule(), qsrModule("https://qsr.fuelhost.example/")))
    }

    @After
    fun tearDown() = stopKoin()

    private fun station(): Station = runBlocking { get<StationRepository>(StationRepository::class.java).getStoresDetailsRequest("1001").data!! }

    private fun open(station: Station): Pair<AppCompatActivity, FragmentStationDetailsBinding> {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        val activity = controller.get()
        activity.setTheme(com.google.android.material.R.style.Theme_Material3_Light_NoActionBar)
        controller.setup()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val graph = host.navController.navInflater.inflate(R.navigation.nav_stations)
        graph.setStartDestination(R.id.nav_station_details)
        host.navController.setGraph(graph, bundleOf("station" to station, "showStationName" to true))
        waitUntil { (host.childFragmentManager.primaryNavigationFragment as? StationDetailsFragment)?.view != null }
        val fragment = host.childFragmentManager.primaryNavigationFragment as StationDetailsFragment
        return activity to fragment.viewBinding
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun `J10 a station shows its prices, services and hours, becomes a favourite after sign-in and opens directions`() {
        val pike = station()
        val (activity, screen) = open(pike)

        val priced = pike.fuelService.fuelProducts!!.filter { it.creditPrice != null }
        waitUntil { screen.llFuelGrades.childCount == priced.size }
        assertTrue(texts(screen.llFuelGrades).any { "4.19" in it || priced.first().creditPrice.toString() in it })
        assertTrue(screen.llServices.childCount > 0)
        val hours = screen.llWorkingHours.childCount
        screen.view!!.changeWorkingHours()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(screen.llWorkingHours.childCount != hours)

        // a guest is asked to sign in first
        screen.btnSetFavorite.performClick()
        waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        ShadowDialog.getLatestDialog().dismiss()

        signIn(authNavController(), "dana.driver@example.com", "Fuel2024pass")
        screen.btnSetFavorite.performClick()
        waitUntil { station().isFavorite }

        screen.btnDirection.performClick()
        val started: Intent = shadowOf(activity).nextStartedActivity
        val target = started.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: started
        assertEquals(Intent.ACTION_VIEW, target.action)
        assertTrue(target.dataString!!.contains(String.format(java.util.Locale.ENGLISH, "%f", pike.geoLocation.latitude)))
    }
}
