package com.p97.mfp.ui.offers

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.p97.testing.screen
import com.p97.mfp.MainActivity
import com.p97.mfp.R
import com.p97.testing.click
import com.p97.testing.launchApp
import com.p97.testing.nav
import com.p97.common.data.Status
import com.p97.offers.data.response.Offer
import com.p97.testing.signInMember
import com.p97.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J18: browse the offers and coupons of the bottom navigation's offers tab, around the station the
 * user stands at, and clip a coupon.
 */
@RunWith(RobolectricTestRunner::class)
class J18OffersTest {

    private lateinit var offers: OffersViewModel
    private val shown = mutableListOf<List<Offer>>()

    /** Taps the offers tab of the app, started at the pumps of the Pike Street station. */
    private fun openOffers(app: MainActivity) {
        standAt(app.application, "1001", 47.6101, -122.3421)
        waitUntil { app.nav.currentDestination?.id == R.id.homeFragment }
        app.screen(com.p97.mfp.ui.bottomnav.BottomNavContainerFragment::class.java)
        app.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.offersFragment
        offers = app.screen(OffersFragment::class.java).viewModel
        offers.offersLiveEvent.observeForever { shown += it }
        offers.offersState.observeForever { }
        offers.emptyTitle.observeForever { }
        offers.liveEventMarkRedeemTask.observeForever { }
    }

    /** Picks a tab as the screen does: the type, then a refresh of the list. */
    private fun tab(type: Int): List<Offer> {
        val count = shown.size
        offers.type.value = type
        offers.updateEmptyState(type)
        offers.refreshOffers()
        // the list of that type: one that the screen asked for before may still arrive first
        val coupons = type == offers.TYPE_COUPONS
        waitUntil { shown.size > count && shown.last().all { (it.offerDisplayType == Offer.OfferDisplayType.coupon) == coupons } }
        return shown.last()
    }

    @Test
    fun guestBrowsesPromotionsAndCouponsAndIsAskedToSignInToClip() {
        val app = launchApp()
        app.click("Continue as guest")
        openOffers(app)
        // promotions first, by their order; the home screen's own offer and a hidden one stay out,
        // the station's own offer is in
        assertEquals(listOf("502", "501", "506"), tab(offers.TYPE_DISCOUNTS).map { it.offerId })
        assertEquals(OffersViewModel.OffersState.READY, offers.offersState.value)

        val coupons = tab(offers.TYPE_COUPONS)
        assertEquals(listOf("503", "504"), coupons.map { it.offerId })
        waitUntil { offers.emptyTitle.value == "Log in to see your offers" }

        // a guest can't clip: asked to log in or sign up, and the coupon stays as it was
        var askedToSignIn = false
        offers.cannonApplyCouponEvent.observeForever { askedToSignIn = true }
        offers.onCTAClick(coupons.first())
        waitUntil { askedToSignIn }
        assertFalse(coupons.first().isCouponRedeemed)
        assertEquals(null, offers.liveEventMarkRedeemTask.value)
    }

    @Test
    fun memberClipsACouponAndFindsItClippedOnTheNextVisit() {
        signInMember()
        val app = launchApp()
        openOffers(app)
        val coffee = tab(offers.TYPE_COUPONS).first { it.offerId == "503" }
        assertFalse(coffee.isCouponRedeemed)

        offers.onCTAClick(coffee)
        waitUntil { offers.liveEventMarkRedeemTask.value?.status == Status.SUCCESS }
        assertTrue(offers.liveEventMarkRedeemTask.value!!.data!!.isCouponRedeemed)

        // the next visit of the offers reads it clipped from the server
        app.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.homeFragment
        openOffers(app)
        assertTrue(tab(offers.TYPE_COUPONS).first { it.offerId == "503" }.isCouponRedeemed)

        // a second tap unclips it
        offers.onCTAClick(shown.last().first { it.offerId == "503" })
        waitUntil { offers.liveEventMarkRedeemTask.value?.data?.isCouponRedeemed == false }
        assertFalse(tab(offers.TYPE_COUPONS).first { it.offerId == "503" }.isCouponRedeemed)
    }
}
