package com.p97.ui.fleetexppayflows

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import com.p97.mfp.R
import com.p97.testing.ComposeScreen
import android.os.Looper
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The fleet navigation graph (nav_fleet) in an activity of its own, as the app's main graph will
 * include it, started at [start] with [args]; [graph] may add destinations first.
 */
class FleetHost(start: Int, args: Bundle? = null, graph: (NavGraph, NavController) -> Unit = { _, _ -> }) {
    private val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
    val activity: AppCompatActivity
    val nav: NavController
    private val host = NavHostFragment()

    init {
        activity = controller.get()
        activity.setTheme(com.google.android.material.R.style.Theme_Material3_Light_NoActionBar)
        controller.setup()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        nav = host.navController
        val fleet = nav.navInflater.inflate(R.navigation.nav_fleet)
        graph(fleet, nav)
        fleet.setStartDestination(start)
        nav.setGraph(fleet, args)
        open += this
    }

    val screen get() = ComposeScreen(activity)

    /** The fragment of the current destination. */
    val fragment: Fragment
        get() {
            com.p97.testing.waitUntil { host.childFragmentManager.primaryNavigationFragment != null }
            return host.childFragmentManager.primaryNavigationFragment!!
        }

    companion object {
        private val open = mutableListOf<FleetHost>()

        /**
         * Ends the hosts' activities and runs what they left on the main looper, so that nothing of
         * a test keeps running into the next (Compose's and Paging's main dispatcher is one for all
         * tests, and a dispatch lost when Robolectric resets the looper would stall it).
         */
        fun closeAll() {
            val main = shadowOf(Looper.getMainLooper())
            main.idleFor(Duration.ofSeconds(1))
            open.forEach { it.controller.pause().stop().destroy() }
            open.clear()
            main.idleFor(Duration.ofSeconds(1))
        }
    }
}
