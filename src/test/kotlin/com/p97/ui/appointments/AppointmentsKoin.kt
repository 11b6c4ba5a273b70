package com.p97.ui.appointments

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import androidx.navigation.NavController
import androidx.navigation.NavGraph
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
import com.p97.mfp.MainActivity
import com.p97.mfp.R
import com.p97.testing.memberApp
import com.p97.testing.nav
import com.p97.testing.screen
import com.p97.walletui.walletselection.WalletSelectionAdapter
import com.p97.walletui.walletselection.WalletSelectionFragment
import com.p97.passcode.passcodeModule
import com.p97.testing.ComposeScreen
import com.p97.testing.waitUntil
import com.p97.ui.appointments.di.uiAppointmentsModule
import com.p97.wallets.startWalletsKoin
import java.time.Duration
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * For the rules' tests: starts Koin with the modules that Application.kt loads for the appointment
 * screens, with the app's server as a user of its own (with the wallet layer, where the user's
 * cards are), the texts, the location, the pay passcode, the managers (the latest appointment's
 * holder) and the appointments modules as the app calls them.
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
 * The app as a driver starts it: the seed user signed in (a session of its own, so the stand-in's
 * appointments, invoices and cards are this test's), [signedIn] run, MainActivity launched through
 * the splash to the bottom navigation. Nothing in the app leads to the appointment screens, so
 * [open] starts the appointments graph (nav_appointments) at one of them on the main nav controller.
 */
class AppointmentsApp(signedIn: () -> Unit = {}) {
    val activity: MainActivity
    val nav: NavController get() = activity.nav

    init {
        activity = memberApp(signedIn = signedIn)
        // vsync follows the clock, so that a running progress bar doesn't keep the main looper busy
        ShadowChoreographer.setPaused(true)
    }

    val screen get() = ComposeScreen(activity)

    fun open(destination: Int, args: Bundle) {
        (nav.graph.findNode(R.id.nav_appointments) as NavGraph).setStartDestination(destination)
        nav.navigate(R.id.nav_appointments, args)
        waitUntil { nav.currentDestination?.id == destination }
    }

    /** On the wallet list (p97://wallet/select), the user taps the card ending in [lastFour], or goes back without one (null). */
    fun pickWallet(lastFour: String?) {
        val list = activity.screen<WalletSelectionFragment>().viewBinding.recyclerviewWallets
        if (lastFour == null) return activity.onBackPressed()
        val shown = { (list.adapter as WalletSelectionAdapter).wallets }
        waitUntil { shown().any { it.lastFour == lastFour } && list.findViewHolderForAdapterPosition(shown().size - 1) != null }
        list.findViewHolderForAdapterPosition(shown().indexOfFirst { it.lastFour == lastFour })!!.itemView.performClick()
    }

    /** The wallet list hands back [wallet] as its click would, whether it lists it or not. */
    fun handBack(wallet: com.p97.wallets.data.response.Wallet) {
        activity.screen<WalletSelectionFragment>()
        nav.previousBackStackEntry!!.savedStateHandle["selectedWallet"] = wallet
        nav.popBackStack()
    }

    /** Ends the activity and runs what it left on the main looper, so nothing runs into the next test. */
    fun close() {
        val main = shadowOf(Looper.getMainLooper())
        main.idleFor(Duration.ofSeconds(1))
        activity.finish()
        main.idleFor(Duration.ofSeconds(1))
    }
}
