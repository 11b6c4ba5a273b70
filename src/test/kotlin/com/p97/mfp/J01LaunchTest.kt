package com.p97.mfp

import androidx.lifecycle.lifecycleScope
import com.p97.network.utils.ConnectivityObserver
import com.p97.network.utils.NetworkConnectivityObserver
import com.p97.testing.launchApp
import com.p97.testing.memberApp
import com.p97.testing.nav
import com.p97.testing.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J01: the app starts on the splash, which asks for the permissions, restores the session and
 * checks for a forced update, then opens the tutorial for a new user or the bottom navigation for
 * one who is signed in. The start's connectivity probe reaches the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class J01LaunchTest {
    @Test
    fun `a new user goes from the splash to the tutorial`() {
        val app = launchApp()
        assertEquals(R.id.splashFragment, app.nav.currentDestination?.id)
        waitUntil { app.nav.currentDestination?.id == R.id.tutorialFragment }
    }

    @Test
    fun `the start's connectivity probe reaches the stand-in`() {
        val app = launchApp()
        val probe = NetworkConnectivityObserver(app, app.lifecycleScope)
        assertEquals(ConnectivityObserver.Status.Available, runBlocking { probe.checkNetworkStatus() })
    }

    @Test
    fun `a signed-in user's session is restored and the start opens the home tab`() {
        val app = memberApp()
        assertEquals(R.id.homeFragment, app.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_nav_view).selectedItemId)
    }
}
