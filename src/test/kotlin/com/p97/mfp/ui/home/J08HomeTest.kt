/*
 * Drives the home tab through MainActivity under Robolectric. The first test prepares a rewards
 * card and a device location before the checks. It then reads HomeFragment's view model and
 * binding to check the nearest station, the last transaction, the offers and the reward balance,
 * and follows the station tap and Pay. The other two run as a guest: one checks that a refresh
 * clears its flags, the other checks how Back behaves on the tab roots.
 */
package com.p97.mfp.ui.home

import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.request.VerifyPinCodeRequestData
import com.p97.ui.appointments.deviceLocatedAt
import com.p97.ui.loyalty.KRS_CARD
import kotlinx.coroutines.runBlocking
import org.koin.java.KoinJavaComponent.get
import com.p97.mfp.R
import com.p97.testing.click
import com.p97.testing.launchApp
import com.p97.testing.memberApp
import com.p97.testing.nav
import com.p97.testing.screen
import com.p97.testing.tab
import com.p97.testing.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner

/**
 * J08: the home tab of a signed-in user shows the nearest station, the featured offers, the rewards
 * balance and the latest transaction; the station opens its details, and Pay opens the pay sheet
 * for it. Back on another tab's root (MainActivity) returns to the home tab.
 */
@RunWith(RobolectricTestRunner::class)
class J08HomeTest {
    @Test
    fun `the home shows the nearest station, offers, balance and last transaction, and Pay opens the pay sheet`() {
        // The balance and nearest-station assertions below depend on what this block sets up.
        val app = memberApp {
            runBlocking { get<LoyaltyRepository>(LoyaltyRepository::class.java).verifyPinCode(VerifyPinCodeRequestData(KRS_CARD, "1234", "Smith")) }
            deviceLocatedAt(47.6101, -122.3421)
        }
        val home = app.screen<HomeFragment>()
        val vm = home.viewModel
        // Both values load asynchronously, so the !! reads below only run after this wait.
        waitUntil { vm.nearestStation.value != null && vm.firstTransaction.value != null }
        assertEquals("1001", vm.nearestStation.value!!.storeId)
        assertEquals("tx-0001", vm.firstTransaction.value!!.transactionId)
        waitUntil { home.offersAdapter.itemCount >= 2 }
        waitUntil { home.viewBinding.tvRewardBalance.text.isNotEmpty() }
        assertEquals("$12.50/gal", home.viewBinding.tvRewardBalance.text.toString())
        // the nearest station opens its details
        home.viewBinding.stationView.findViewById<android.view.View>(R.id.cl_content).performClick()
        waitUntil { app.nav.currentDestination?.id == R.id.stationDetailsFragment }
        app.nav.popBackStack()

        // Looked up again after the pop, since the home fragment and its binding may have been
        // recreated.
        val back = app.screen<HomeFragment>()
        waitUntil { back.viewModel.nearestStation.value != null }
        back.viewBinding.btnPay.performClick()
        waitUntil { app.nav.currentDestination?.id == R.id.payBottomSheetFragment }
        // Pay at the pump is a row on the pay sheet, clicked by its visible text.
        app.click("Pay at the pump")
        waitUntil { app.nav.currentDestination?.id == R.id.fragmentPayAtPump }
    }

    @Test
    fun `a pull to refresh before the device has a location stops its spinner`() {
        val app = launchApp()
        app.click("Continue as guest")
        val vm = app.screen<HomeFragment>().viewModel
        vm.refresh() // as the pull to refresh does
        waitUntil { !vm.isHomeRefresh }
        // Runs any updates still posted to the main looper, so loading is read after the refresh
        // has settled.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, vm.loading.value)
    }

    @Test
    fun `Back on a tab root returns to the home tab, and Back on the home closes the app`() {
        val app = launchApp()
        app.click("Continue as guest")
        app.tab(R.id.moreFragment)
        app.screen<com.p97.mfp.ui.more.MoreFragment>()
        app.onBackPressed()
        app.screen<HomeFragment>()
        assertEquals(R.id.homeFragment, app.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId)
        app.onBackPressed()
        // On the home root, Back goes to the system and finishes the activity.
        assertTrue(app.isFinishing)
    }
}

