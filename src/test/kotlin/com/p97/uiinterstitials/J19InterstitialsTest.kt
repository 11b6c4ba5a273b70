package com.p97.uiinterstitials

import android.app.Application
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.IUserSessionStorage
import com.p97.authui.delegated
import com.p97.location.data.LocationRepository
import com.p97.mfp.MainActivity
import com.p97.testing.click
import com.p97.testing.launchApp
import com.p97.testing.nav
import com.p97.testing.screen
import com.p97.testing.tab
import com.p97.uitransactiondetails.details.TransactionDetailsFragment
import com.p97.testing.signInMember
import com.p97.mfp.ui.offers.standAt
import com.p97.mfp.ui.offers.startOffersKoin
import com.p97.stations.data.repository.StationRepository
import com.p97.testing.waitUntil
import com.p97.uiinterstitials.InterstitialsViewModel.InterstitialZone
import com.p97.uiinterstitials.InterstitialsViewModel.Route
import com.p97.uiinterstitials.ui.AdsParams
import com.p97.uiinterstitials.ui.InterstitialAdDialogFragment
import com.squareup.picasso.PicassoProvider
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J19: the interstitial promotions at the app's zones: the home tab of the app's start shows its
 * zone's ad, and a screen that asks for its zone by the "interstitial" broadcast shows that zone's
 * ad (the transaction history) or none (a receipt, whose zone the servers don't have); then the
 * rules of which zone shows what to whom, as MainActivity (whose view model is an
 * InterstitialsViewModel) loads the zones and the zoned offers and shows an ad when a screen
 * asks for its zone.
 */
@RunWith(RobolectricTestRunner::class)
class J19InterstitialsTest {

    private lateinit var app: Application
    private lateinit var activity: FragmentActivity
    private val routes = mutableListOf<Route>()
    private var shown: InterstitialAdDialogFragment? = null

    private fun setUp() {
        app = startOffersKoin()
        // Robolectric starts no content provider; Android starts Picasso's at the app's start
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        standAt(app, "1001", 47.6101, -122.3421)
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    @After
    fun tearDown() = stopKoin()

    /** The app's interstitial routes, as MainActivity's view model sends them. */
    private fun MainActivity.interstitialNavigationLiveData() =
        delegated<com.p97.mfp.MainViewModel>("mainViewModel").interstitialNavigationLiveData

    /** The view model as MainActivity has it: the zones, then the zoned offers, ads shown as they come. */
    private fun start(): InterstitialsViewModel {
        val ads = InterstitialsViewModel(
            app, get(com.p97.interstitials.InterstitialsRepository::class.java),
            get(LocationRepository::class.java), get(AuthSessionManager::class.java),
            get(StationRepository::class.java), get(IUserSessionStorage::class.java)
        )
        ads.interstitialNavigationLiveData.observeForever { route ->
            routes += route
            if (route is Route.DisplayAd) {
                shown = route.ad
                route.ad.show(activity.supportFragmentManager, InterstitialAdDialogFragment.TAG)
            }
        }
        var zones = false
        ads.interstitialZonesEvent.observeForever { zones = true }
        ads.interstitialLoadedSuccessEvent.observeForever { ads.getInterstitialOffers() }
        ads.getInterstitialZones(get<AuthSessionManager>(AuthSessionManager::class.java).isAuthorized())
        waitUntil { zones }
        return ads
    }

    /** Asks for the zone's ad, as a screen does; the ad shown, or null. */
    private fun InterstitialsViewModel.search(zone: InterstitialZone): InterstitialAdDialogFragment? {
        shown = null
        runBlocking { searchForInterstitialToDisplay(zone).join() }
        shadowOf(Looper.getMainLooper()).idle()
        return shown?.also { waitUntil { it.view != null } }
    }

    private fun InterstitialAdDialogFragment.text(id: Int) = requireView().findViewById<TextView>(id)

    private fun reports() = URL("https://pin.fuelhost.example/stub/interstitials/reports").readText()

    /** How many reports the servers have of [what] (such as an interstitial's id). */
    private fun reported(what: String) = reports().split(what).size - 1

    @Test
    fun guestSeesTheHomePromotionAndFollowsItsLink() {
        val seen = reported("\"int-home-1\"")
        val app: MainActivity = launchApp()
        standAt(app.application, "1001", 47.6101, -122.3421)
        app.click("Continue as guest")
        var found: InterstitialAdDialogFragment? = null
        waitUntil { (app.supportFragmentManager.findFragmentByTag("InterstitialsDialog") as? InterstitialAdDialogFragment)?.takeIf { it.view != null }.also { found = it } != null }
        routes.clear()
        app.interstitialNavigationLiveData().observeForever { routes += it }
        val ad = found!!
        assertEquals("Double points Tuesday", ad.text(R.id.tvHeadline).text)
        assertEquals("Earn twice the points on every fill-up today.", ad.text(R.id.tvDescription).text)
        assertEquals("See offers", ad.text(R.id.btnCta1).text)
        assertEquals("Not now", ad.text(R.id.btnCta2).text)
        // the servers are told it was seen
        waitUntil { reported("\"int-home-1\"") > seen }

        ad.text(R.id.btnCta1).performClick()
        waitUntil { routes.lastOrNull() is Route.PromoLink }
        val link = (routes.last() as Route.PromoLink).link
        assertEquals("webview" to "https://northfuel.example/points", link.linkType to link.url)
        waitUntil { ad.dialog == null }
        waitUntil { reported("\"interactionType\":\"Button Click\"") == 1 }

        // once clicked, the promotion is not offered again: a later visit of home finds no ad
        routes.clear()
        runBlocking { app.delegated<com.p97.mfp.MainViewModel>("mainViewModel").searchForInterstitialToDisplay(InterstitialZone.HOME).join() }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(routes.none { it is Route.DisplayAd })
    }

    /** The promotions that the app shows over its screens. */
    private fun MainActivity.ads() =
        supportFragmentManager.fragments.filterIsInstance<InterstitialAdDialogFragment>().filter { it.view != null && it.dialog != null }

    @Test
    fun `J19 the transaction history shows its zone's promotion, and a receipt, whose zone has none, shows nothing`() {
        signInMember()
        val app: MainActivity = launchApp()
        standAt(app.application, "1001", 47.6101, -122.3421)
        waitUntil { app.isOfferZonesLoaded.value == true }
        app.tab(com.p97.mfp.R.id.moreFragment)
        app.click("Transaction history")
        var ad: InterstitialAdDialogFragment? = null
        waitUntil { app.ads().firstOrNull { it.text(R.id.tvHeadline).text == "Your receipts, anywhere" }.also { ad = it } != null }
        ad!!.text(R.id.btnCta1).performClick()
        waitUntil { ad!!.dialog == null }

        // a receipt, as a row of the history opens it: its zone (RECEIPT_SCREEN) the servers don't have
        val shown = app.ads().size
        app.nav.navigate(Uri.parse("p97://transaction/tx-0001"))
        val receipt = app.screen<TransactionDetailsFragment>().viewModel
        waitUntil { receipt.transactionDetails.value != null }
        assertTrue(runCatching { waitUntil(3_000) { app.ads().size > shown } }.isFailure)
    }

    @Test
    fun guestGetsOnlyTheHomeAndHistoryZones() {
        setUp()
        val ads = start()
        assertNull(ads.search(InterstitialZone.POST_LOGIN))
        assertNull(ads.search(InterstitialZone.PAY_BUTTON))
        val ad = ads.search(InterstitialZone.HISTORY)!!
        assertEquals("Your receipts, anywhere", ad.text(R.id.tvHeadline).text)
        assertEquals("Got it", ad.text(R.id.btnCta1).text)
        assertEquals(View.VISIBLE, ad.text(R.id.btnCta1).visibility)
    }

    @Test
    fun memberSeesThePostLoginAdThenHomeOnlyOnTheNextVisit() {
        setUp()
        signInMember()
        val ads = start()
        val ad = ads.search(InterstitialZone.POST_LOGIN)!!
        assertEquals("Pay at the pump", ad.text(R.id.tvHeadline).text)
        assertTrue(get<IUserSessionStorage>(IUserSessionStorage::class.java).postLoginInterstitialShown)

        // the home screen that follows the login shows no second ad; the next visit of home does
        assertNull(ads.search(InterstitialZone.HOME))
        assertEquals("Double points Tuesday", ads.search(InterstitialZone.HOME)!!.text(R.id.tvHeadline).text)
        // ... and only once
        assertNull(ads.search(InterstitialZone.HOME))

        // closing reports the close and goes nowhere
        val closes = reported("\"interactionType\":\"close\"")
        ad.requireView().findViewById<View>(R.id.btnClose).performClick()
        waitUntil { routes.last() is Route.PromoLink && reported("\"interactionType\":\"close\"") > closes }
        assertEquals("", (routes.last() as Route.PromoLink).link.url)
    }

    @Test
    fun `J19 an ad of a card type the app doesn't know shows in the full-screen layout`() {
        setUp()
        val ad = InterstitialAdDialogFragment.newInstance(
            AdsParams(headline = "Fill up and win", cardDisplayType = "Banner", ctaText1 = "See offers", url1 = "https://northfuel.example/win", isInterstitial = true),
            object : InterstitialAdDialogFragment.InterstitialOnClickListener {
                override fun onClick(linkType: String, linkURL: String, ad: InterstitialAdDialogFragment) {}
            })
        ad.show(activity.supportFragmentManager, InterstitialAdDialogFragment.TAG)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Fill up and win", ad.text(R.id.tvHeadline).text)
    }
}
