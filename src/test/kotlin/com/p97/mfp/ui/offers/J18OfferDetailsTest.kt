package com.p97.mfp.ui.offers

import android.app.Dialog
import android.os.Looper
import com.p97.mfp.MainActivity
import com.p97.mfp.R
import com.p97.mfp.ui.offers.offerdetails.OfferDetailsFragment
import com.p97.testing.click
import com.p97.testing.launchApp
import com.p97.testing.memberApp
import com.p97.testing.screen
import com.p97.testing.tab
import com.p97.testing.textView
import com.p97.testing.waitUntil
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * J18, an offer's details, from the start: the offer's link (p97://offer?id=...) or the offers
 * tab opens them; clip a coupon there, follow its links (the browser, a partner's page that the
 * servers make for the member, a coupon page with the member's id), or, as a guest, be asked to
 * sign in.
 */
@RunWith(RobolectricTestRunner::class)
class J18OfferDetailsTest {

    private fun MainActivity.shows(text: String) = window.decorView.textView(text) != null

    /** The dialog on top, once it shows [text]. */
    private fun dialog(text: String): Dialog {
        waitUntil { ShadowDialog.getShownDialogs().any { it.isShowing && it.window!!.decorView.textView(text) != null } }
        return ShadowDialog.getShownDialogs().last { it.isShowing }
    }

    /** The page the app opened last, in the browser or its own tab. */
    private fun MainActivity.opened(): String {
        waitUntil { shadowOf(application).peekNextStartedActivity() != null }
        return shadowOf(application).nextStartedActivity.data.toString()
    }

    /** The offers tab, its tab [tab] and the offer [title]'s details. */
    private fun MainActivity.openFromTab(tab: String, title: String): OfferDetailsFragment {
        tab(R.id.offersFragment)
        click(tab)
        click(title)
        return screen<OfferDetailsFragment>()
    }

    @Test
    fun memberOpensACouponByItsLinkClipsItAndFollowsThePartnersLinks() {
        val app = memberApp("p97://offer?id=504")
        standAt(app.application, "1001", 47.6101, -122.3421)
        val snacks = app.screen<OfferDetailsFragment>()
        assertEquals("504", snacks.viewModel.offer.offerId)
        waitUntil { app.shows("Buy one snack, get one free") }

        app.click("Add coupon")
        waitUntil { app.shows("Coupon added") }
        // the coupon partner's page opens in the app with the member's id
        app.click("More snack coupons")
        val page = app.opened()
        assertTrue(page, page.matches(Regex("https://coupons\\.example/snacks\\?member=[0-9a-f-]{36}")))
        // a second tap unclips it
        app.click("Coupon added")
        waitUntil { app.shows("Add coupon") }

        // back on the offers tab, the text club's page is made for the member by the servers
        app.onBackPressedDispatcher.onBackPressed()
        app.openFromTab("Promotions", "10¢ off every gallon")
        app.click("Join the text club")
        assertEquals("https://mfon.example/NF1?cta=mobivity&linkId=7005&member=dana.driver@example.com", app.opened())
    }

    @Test
    fun guestBrowsesTheWebAndIsAskedToSignInForPartnersAndCoupons() {
        val app = launchApp()
        standAt(app.application, "1001", 47.6101, -122.3421)
        app.click("Continue as guest")
        app.openFromTab("Promotions", "10¢ off every gallon")
        app.click("Find a station")
        assertEquals("https://northfuel.example/fuel", app.opened())
        app.click("Join the text club")
        // asked to log in or sign up; Back closes the question
        dialog("Account needed").cancel()

        app.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val coffee = app.openFromTab("Coupons", "$1 off any coffee")
        app.click("Add coupon")
        // asked to log in or create an account; the coupon stays unclipped
        dialog("Can't apply coupon")
        app.click("Cancel")
        assertEquals(false, coffee.viewModel.offer.isCouponRedeemed)
        // the coupon's click reached the servers at once
        waitUntil { "7003" in URL("https://pin.fuelhost.example/stub/offers/clicks").readText() }
    }
}
