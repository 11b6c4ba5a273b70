package com.p97.mfp

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.p97.authui.authNavController
import com.p97.authui.signIn
import com.p97.testing.click
import com.p97.testing.launchApp
import com.p97.testing.nav
import com.p97.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * MainActivity's deep links (J01's start with a link): a screen that needs an account opens for one
 * who is signed in, and leads a guest to the tutorial; the message centre opens for anyone.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun `a promo code link leads a guest to the tutorial, the message centre link to the inbox`() {
        val guest = launchApp("https://app.example/promocode?code=FUEL10")
        // the start opens the tutorial, and the link opens it again on top
        waitUntil { guest.nav.previousBackStackEntry?.destination?.id == R.id.tutorialFragment }
        assertEquals(R.id.tutorialFragment, guest.nav.currentDestination?.id)
        val anyone = launchApp("https://app.example/messagecenter")
        waitUntil { anyone.nav.currentDestination?.id == R.id.inboxFragment }
    }

    @Test
    fun `a promo code link opens the redeem screen with its code for a signed-in user`() {
        signIn(authNavController(), "dana.driver@example.com", "Fuel2024pass")
        val app = launchApp("https://app.example/promocode?code=FUEL10")
        waitUntil { app.nav.currentDestination?.id == R.id.redeemPromoCodeFragment }
        assertEquals("FUEL10", app.nav.currentBackStackEntry?.arguments?.getString("promocode"))
    }

}
