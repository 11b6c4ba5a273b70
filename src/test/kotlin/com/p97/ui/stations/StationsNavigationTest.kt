/*
 * Checks the nav_app graph without any real screens. A NavHostController on a bare
 * FragmentActivity gets recording navigators, so navigating only moves the back stack. Station
 * 1001 from the stubbed JSON goes to the details action. Its argument bundle is written to a
 * Parcel and read back, and the restored station must match the original. Then the quick filter
 * and filter actions must land on their dialogs, the quick filter with the arguments given.
 */
package com.p97.ui.stations

import android.os.Parcel
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import com.p97.authui.RecordingNavigator
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.ui.stations.filter.QuickFiltersDialogFragmentArgs
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * From the stations screen (J09) to a station's details (J10) and the quick filters: the graph
 * knows the actions and their arguments, and a station handed on survives being parcelled, as
 * arguments are when the screen is saved.
 */
@RunWith(RobolectricTestRunner::class)
class StationsNavigationTest {

    /**
     * Parses the stub backend's stations file into a List<Station> with Moshi's reflective Kotlin
     * adapter. The path is relative to the working directory, and a null parse fails through !!.
     */
    private val seed: List<Station> = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        .adapter<List<Station>>(Types.newParameterizedType(List::class.java, Station::class.java))
        .fromJson(File("stubs/backend/data/stations_stores.json").readText())!!

    private fun navController(): NavHostController {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        return NavHostController(activity).apply {
            // Both navigators are registered before setGraph, because inflating the graph looks up
            // a navigator for each destination kind it names.
            navigatorProvider.addNavigator("fragment", RecordingNavigator("fragment"))
            navigatorProvider.addNavigator("dialog", RecordingNavigator("dialog"))
            setGraph(com.p97.mfp.R.navigation.nav_app)
        }
    }

    @Test
    fun aStationOpensItsDetailsAndTheChipsTheirQuickFilters() {
        val nav = navController()
        val pike = seed.first { it.storeId == "1001" }

        // The second argument is the one the bundle holds as showStationName, checked below.
        nav.navigate(StationsFragmentDirections.actionFragmentStationsToStationDetails(pike, true))
        assertEquals(com.p97.mfp.R.id.stationDetailsFragment, nav.currentDestination?.id)
        val arguments = nav.currentBackStackEntry!!.arguments!!
        val parcel = Parcel.obtain()
        arguments.writeToParcel(parcel, 0)
        // Rewinds the parcel, so that reading starts from the bundle's first byte.
        parcel.setDataPosition(0)
        // The test's class loader is passed so the bundle can unparcel Station.
        val restored = parcel.readBundle(javaClass.classLoader)!!
        @Suppress("DEPRECATION")
        val station = restored.getParcelable<Station>("station")!!
        // The restored fuelService and hours are put into the copy, so this equality covers the
        // other fields. Those two are compared below: the products element by element through
        // toList, and the hours by one field.
        assertEquals(pike.copy(fuelService = station.fuelService, hoursOfOperation = station.hoursOfOperation), station)
        assertEquals(pike.fuelService.fuelProducts!!.toList(), station.fuelService.fuelProducts!!.toList())
        assertEquals(pike.hoursOfOperation!!.fridayClose, station.hoursOfOperation!!.fridayClose)
        assertEquals(true, restored.getBoolean("showStationName"))
        // This argument was not passed, so its default of false is what must come back.
        assertEquals(false, restored.getBoolean("hideSelectStoreButton"))

        // Leaves the details before taking the next action.
        nav.popBackStack()
        nav.navigate(StationsFragmentDirections.actionGlobalStationsQuickFilter(false, true, false))
        assertEquals(com.p97.mfp.R.id.stationsQuickFiltersDialog, nav.currentDestination?.id)
        val quick = QuickFiltersDialogFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!)
        // The arguments read back must equal ones built from the same three booleans.
        assertEquals(QuickFiltersDialogFragmentArgs(false, true, false), quick)

        nav.popBackStack()
        nav.navigate(StationsFragmentDirections.actionGlobalStationsFilter())
        assertEquals(com.p97.mfp.R.id.stationsFilterDialog, nav.currentDestination?.id)
    }
}
