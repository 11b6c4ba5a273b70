package com.p97.mfp.ui.more.legalsupport

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.p97.mfp.R
import com.p97.testing.click
import com.p97.testing.launchApp
import com.p97.testing.nav
import com.p97.testing.textView
import com.p97.testing.waitUntil
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J61: from the More tab, legal and support opens the terms, the privacy policy, the FAQ and the
 * contact page in the browser; a document's link opens the web view screen, and About
 * shows the app's version and its rows lead to their actions: rating the app, the feature tour.
 */
@RunWith(RobolectricTestRunner::class)
class J61LegalSupportTest {
    @Test
    fun `the legal documents and the FAQ open, and About opens`() {
        val app = launchApp()
        app.click("Continue as guest")
        waitUntil { app.nav.currentDestination?.id == R.id.homeFragment }
        waitUntil { app.findViewById<BottomNavigationView>(R.id.bottom_nav_view) != null }
        app.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.moreFragment

        waitUntil { app.window.decorView.textView("Legal and support") != null }
        assertTrue("the More rows show under its toolbar", app.window.decorView.textView("Legal and support")!!.getGlobalVisibleRect(android.graphics.Rect()))
        app.click("Legal and support")
        waitUntil { app.nav.currentDestination?.id == R.id.legalAndSupportFragment }
        val opened = listOf("Terms and conditions", "Privacy policy", "FAQ", "Contact us").map { row ->
            app.click(row)
            waitUntil { shadowOf(app).peekNextStartedActivity() != null }
            shadowOf(app).nextStartedActivity.data.toString()
        }
        assertEquals(4, opened.toSet().size)
        app.nav.popBackStack()

        app.nav.navigate(Uri.parse("p97://WebViewFragment/Terms/" + Uri.encode(opened.first())))
        assertEquals(opened.first(), app.nav.currentBackStackEntry!!.arguments!!.getString("url"))
        app.nav.popBackStack()

        app.click("About")
        waitUntil { app.nav.currentDestination?.id == R.id.moreAboutFragment }
        waitUntil { app.window.decorView.textView("Version 6.0.0 (1651)") != null }

        // rating the app opens its page in the store
        app.click("Rate the app")
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertTrue(shadowOf(app).nextStartedActivity.data.toString().startsWith("market://details?id="))
        app.click("Feature tour")
        waitUntil { app.nav.currentDestination?.id == R.id.tutorialFragment }
    }
}
