/*
 * Checks the Dockets history screen in two ways. An empty list shows its empty text, and dockets
 * approved through the host then appear. The first test makes them appear by popping and reopening
 * the screen, then opens a row's details and goes back. The second test instead reloads the screen
 * by dragging it down with synthetic touch events.
 */
package com.p97.ui.fleetexppayflows

import android.os.Looper
import android.view.MotionEvent
import com.p97.mfp.R
import com.p97.testing.waitUntil
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * J55: a driver reviews the docket history on the app's Dockets screen, pulls it down to reload it,
 * and opens a docket's details from the list, which opens them by their link p97://docketdetails/{id}.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class J55DocketHistoryTest {
    @After
    fun tearDown() = FleetHost.closeAll()

    @Test
    fun historyListsTheDocketsAndOpensOnesDetails() {
        val host = FleetHost()
        host.dockets()
        waitUntil { "No dockets yet" in host.screen.texts() }

        host.approved("001", 40f, "D123")
        host.approved("M02", 9.99f, "D456")
        // Leaving and reopening the screen has it load the list again, now with both dockets.
        host.nav.popBackStack()
        host.dockets()
        waitUntil { host.screen.texts().containsAll(listOf("Fuel", "Maintenance")) }
        // The 9.99f limit reads as $9.99 on its row. The 40 amount is not checked.
        assertTrue("$9.99" in host.screen.texts())

        host.screen.click("Maintenance")
        waitUntil { host.nav.currentDestination?.id == R.id.docketDetailsFragment }
        waitUntil { "Tire rotation" in host.screen.texts() }
        val details = host.screen.texts()
        assertTrue(details.containsAll(listOf("Status: Approved", "D456", "Maintenance photos", "Upload maintenance photos")))

        host.screen.click("Back")
        waitUntil { host.nav.currentDestination?.id == R.id.docketsFragment }
    }

    @Test
    fun historyShowingNoDocketsListsOneApprovedSinceOnceTheDriverPullsItDown() {
        val host = FleetHost()
        host.dockets()
        waitUntil { "No dockets yet" in host.screen.texts() }
        host.approved("001", 40f, "D123")

        // a finger drags the screen down from near its top and lets go
        val view = host.fragment.requireView()
        val looper = shadowOf(Looper.getMainLooper())
        fun touch(action: Int, step: Int) {
            // Each step is 16 ms later and 40 px lower, starting from y=100 at the view's
            // horizontal middle. After 20 moves the finger is at y=900, 800 px below where it went
            // down.
            val event = MotionEvent.obtain(0, step * 16L, action, view.width / 2f, 100f + step * 40f, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
            // Idling the main looper after each event lets the work posted by that event run
            // before the next event is dispatched.
            looper.idle()
        }
        touch(MotionEvent.ACTION_DOWN, 0)
        for (step in 1..20) touch(MotionEvent.ACTION_MOVE, step)
        touch(MotionEvent.ACTION_UP, 20)
        waitUntil { "Fuel" in host.screen.texts() }
    }
}
