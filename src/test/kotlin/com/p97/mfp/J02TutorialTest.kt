package com.p97.mfp

import androidx.viewpager2.widget.ViewPager2
import com.p97.testing.click
import com.p97.testing.launchApp
import com.p97.testing.nav
import com.p97.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J02: the tutorial's pages, and its three ways on: log in, sign up (both through the P97 identity
 * flow; Back on sign-up's e-mail step returns to the tutorial) or continue as a guest into the bottom
 * navigation.
 */
@RunWith(RobolectricTestRunner::class)
class J02TutorialTest {
    @Test
    fun `the tutorial leads to log in, sign up or the home tab as a guest`() {
        val app = launchApp()
        waitUntil { app.nav.currentDestination?.id == R.id.tutorialFragment }
        assertEquals(3, app.findViewById<ViewPager2>(R.id.viewpager).adapter?.itemCount)

        app.click("Log in")
        waitUntil { app.nav.currentDestination?.id == R.id.loginFragment }
        app.nav.popBackStack(R.id.tutorialFragment, false)

        app.click("Sign up")
        waitUntil { app.nav.currentDestination?.id == R.id.enterEmailFragment }
        app.onBackPressedDispatcher.onBackPressed()
        waitUntil { app.nav.currentDestination?.id == R.id.tutorialFragment }

        app.click("Continue as guest")
        waitUntil { app.nav.currentDestination?.id == R.id.homeFragment }
    }
}
