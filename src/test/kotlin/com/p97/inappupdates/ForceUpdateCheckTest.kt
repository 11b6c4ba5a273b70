/*
 * Tests the forced-update path. InAppUpdatesRepository asks the server whether a version must
 * update, and ForceUpdateManager starts Play's immediate update flow only when it must. A
 * Robolectric activity hosts the manager, and FakeAppUpdateManager stands in for Play. setup must
 * receive the activity before initiateAppUpdateCheck runs.
 */
package com.p97.inappupdates

import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.p97.inappupdates.manager.ForceUpdateManager
import com.p97.inappupdates.manager.data.repository.InAppUpdatesRepository
import com.p97.testing.coreTestModule
import com.p97.testing.waitUntil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The forced-update check of the app's start (J01): the server says whether this version must be
 * updated; only then does the app ask Play for the update and start its immediate flow.
 */
@RunWith(RobolectricTestRunner::class)
class ForceUpdateCheckTest {
    /**
     * The Robolectric application, given to both Koin and the fake update manager.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * One background scope is shared by the Koin module and the manager, so their coroutines run
     * on Dispatchers.Default.
     */
    private val scope = CoroutineScope(Dispatchers.Default)

    /**
     * A bare AppCompatActivity that the update manager can attach to.
     */
    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            // AppCompatActivity needs an AppCompat theme, and it must be set before
            // super.onCreate.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat)
            super.onCreate(savedInstanceState)
        }
    }

    @Before
    fun setUp() {
        // startKoin throws while the app's own Koin is running, so it is stopped first.
        stopKoin() // the app's own Koin, which Application.onCreate started
        startKoin {
            androidContext(app)
            modules(coreTestModule(app), inAppUpdatesModule(true, scope))
        }
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun `an outdated version starts Play's immediate update, the current one needs none`() {
        val repository = get<InAppUpdatesRepository>(InAppUpdatesRepository::class.java)
        // The server's answer for version "6.0.0" is checked directly: it must not require an
        // update.
        assertFalse(runBlocking { repository.getNeedAppUpdate("YOUR_UPDATE_APP_ID", "6.0.0") }.data!!.isNeedAppUpdate)

        // Makes the fake report an update available with the given version code, so the manager
        // has an update to start.
        val play = FakeAppUpdateManager(app).apply { setUpdateAvailable(700) }
        val manager = ForceUpdateManager(play, repository, scope)
        val activity = Robolectric.buildActivity(Host::class.java).create()
        // The manager is given the activity before it is started and resumed, so the update flow
        // has a host when it begins.
        manager.setup(activity.get())
        activity.start().resume()

        // Version "4.9.0" is one the server reports as outdated, so the check must end with the
        // immediate flow showing; the empty lambda ignores the callback.
        manager.initiateAppUpdateCheck("YOUR_UPDATE_APP_ID", "4.9.0") { }
        waitUntil { play.isImmediateFlowVisible }
    }
}
