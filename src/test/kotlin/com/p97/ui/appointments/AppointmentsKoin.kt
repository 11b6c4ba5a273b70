package com.p97.ui.appointments

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.work.Configuration
import androidx.work.WorkManager
import com.p97.appointments.di.appointmentsModule
import com.p97.appointments.domain.di.appointmentsDomainModule
import com.p97.common.locationModule
import com.p97.i18n.data.config.I18nConfig
import com.p97.i18n.i18nModule
import com.p97.location.data.LocationRepository
import com.p97.location.locationRepositoryModule
import com.p97.managers.di.managersModule
import com.p97.mfp.R
import com.p97.passcode.passcodeModule
import com.p97.testing.ComposeScreen
import com.p97.testing.waitUntil
import com.p97.ui.appointments.di.uiAppointmentsModule
import com.p97.wallets.startWalletsKoin
import java.time.Duration
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * Starts Koin with the modules that Application.kt loads for the appointment screens (until it
 * joins): the app's server as a user of its own (with the wallet layer, where the user's cards are),
 * the texts, the location, the pay passcode, the managers (the latest appointment's holder) and the
 * appointments modules as the app calls them.
 */
fun startAppointmentsKoin(): Application {
    val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<Application>()
    // Robolectric starts no content provider, so androidx.startup leaves WorkManager (i18n updates) to us
    if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
    return startWalletsKoin(
        i18nModule(I18nConfig("YOUR_TENANT_ID", "pzv5_")),
        locationModule,
        locationRepositoryModule(),
        passcodeModule(),
        managersModule(),
        appointmentsModule(useMock = false),
        appointmentsDomainModule(),
        uiAppointmentsModule(),
    )
}

/** The device reports where it is, with the user's permission, and the app listens to it. */
fun deviceLocatedAt(latitude: Double, longitude: Double) {
    val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<Application>()
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    val manager = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
    manager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    get<LocationRepository>(LocationRepository::class.java).startLocationUpdates()
    manager.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude
        this.longitude = longitude
        time = System.currentTimeMillis()
    })
    waitUntil { get<com.p97.common.LocationManager>(com.p97.common.LocationManager::class.java).getLocation() != null }
}

/**
 * The appointments graph (nav_appointments) in an activity of its own, as the app's main graph will
 * include it, opened from a home screen; the wallet list of p97://wallet/select (part walletui) is
 * a plain destination whose choice the test makes.
 */
class AppointmentsHost {
    private val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
    val activity: AppCompatActivity = controller.get()
    val nav: NavController
    private val host = NavHostFragment()

    init {
        // vsync follows the clock, so that a running progress bar doesn't keep the main looper busy
        ShadowChoreographer.setPaused(true)
        activity.setTheme(com.google.android.material.R.style.Theme_Material3_Light_NoActionBar)
        controller.setup()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        nav = host.navController
        val graph = nav.navInflater.inflate(R.navigation.nav_appointments)
        val fragments = nav.navigatorProvider.getNavigator(FragmentNavigator::class.java)
        graph.addDestination(FragmentNavigator.Destination(fragments).apply { id = HOME; setClassName(Fragment::class.java.name) })
        graph.addDestination(FragmentNavigator.Destination(fragments).apply {
            id = WALLETS
            setClassName(Fragment::class.java.name)
            addDeepLink(NavDeepLink("p97://wallet/select"))
        })
        graph.setStartDestination(HOME)
        nav.setGraph(graph, null)
        open += this
    }

    val screen get() = ComposeScreen(activity)

    fun open(destination: Int, args: Bundle) {
        nav.navigate(destination, args)
        waitUntil { nav.currentDestination?.id == destination }
    }

    /** On the wallet list, the user picks [wallet] (null: goes back without one), as the list hands it back. */
    fun pickWallet(wallet: com.p97.wallets.data.response.Wallet?) {
        waitUntil { nav.currentDestination?.id == WALLETS }
        if (wallet != null) nav.previousBackStackEntry!!.savedStateHandle["selectedWallet"] = wallet
        nav.popBackStack()
    }

    companion object {
        const val HOME = 1
        const val WALLETS = 2
        private val open = mutableListOf<AppointmentsHost>()

        /** Ends the hosts' activities and runs what they left on the main looper, so nothing runs into the next test. */
        fun closeAll() {
            val main = shadowOf(Looper.getMainLooper())
            main.idleFor(Duration.ofSeconds(1))
            open.forEach { it.controller.pause().stop().destroy() }
            open.clear()
            main.idleFor(Duration.ofSeconds(1))
        }
    }
}
