package com.p97.mfp.ui.offers

import android.os.Bundle
import android.os.Parcel
import com.p97.common.data.Status
import com.p97.mfp.ui.offers.offerdetails.OfferDetailsFragmentArgs
import com.p97.mfp.ui.offers.v6.OffersV6ViewAllFragmentArgs
import com.p97.offers.data.clickevents.data.ClickEventDatabase
import com.p97.offers.data.clickevents.data.ClickEventManager
import com.p97.offers.data.response.Link
import com.p97.offers.data.response.Offer
import com.p97.offers.v6.data.response.LinkV6
import com.p97.offers.v6.data.response.OfferV6
import com.p97.offers.v6.data.response.PunchCard
import com.p97.offers.v6.domain.model.CategoryOffersV6
import com.p97.testing.signInMember
import com.p97.testing.waitUntil
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

/**
 * The rules that J18 rests on: an offer reaches its details screen whole through the navigation
 * arguments, a coupon the server refuses stays as it was, and the clicks on offers' links reach
 * the server, at once or, for links that leave the app, when the app comes back.
 */
@RunWith(RobolectricTestRunner::class)
class OffersRulesTest {

    @Before
    fun setUp() {
        standAt(startOffersKoin(), "1001", 47.6101, -122.3421)
    }

    @After
    fun tearDown() = stopKoin()

    /** The bundle as another screen reads it: written to a parcel and read back. */
    private fun Bundle.parceled(): Bundle {
        val parcel = Parcel.obtain()
        writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return Bundle.CREATOR.createFromParcel(parcel).apply { classLoader = javaClass.classLoader }
            .also { parcel.recycle() }
    }

    @Test
    fun offersKeepEveryFieldThroughTheNavigationArguments() {
        val offer = Offer(
            "503", "$1 off any coffee", null, "One dollar off", null,
            link1 = Link("Clip", "clip", null, 7003L), link2 = Link("More", "web", "https://northfuel.example", null),
            isCouponRedeemed = true, maxRewardProgress = 10, rewardProgress = null,
            filterCategories = listOf("Food", "Coffee"), offerDisplayType = Offer.OfferDisplayType.coupon,
            order = 4, isExternal = true, isTwentyOneOffer = true
        )
        val args = OfferDetailsFragmentArgs.fromBundle(OfferDetailsFragmentArgs(offer, true, "home").toBundle().parceled())
        assertEquals(offer.toString(), args.offer.toString())
        assertEquals("home", args.parentScreen)

        val v6 = OfferV6(
            "v6104", offerType = "coupon", title = "Free fuel additive", order = 4, isDisplay = true,
            links = listOf(LinkV6("Learn more", "web", "https://northfuel.example/a", 8104L, null)),
            punchCard = PunchCard(5, null, false), categories = listOf("fuel"), isFeaturedOffer = null
        )
        val category = CategoryOffersV6("fuel", "Fuel", listOf(v6), listOf(v6, v6.copy(offerId = "v6105")))
        val viewAll = OffersV6ViewAllFragmentArgs.fromBundle(OffersV6ViewAllFragmentArgs(category, null).toBundle().parceled())
        assertEquals(category, viewAll.category)
    }

    @Test
    fun aCouponTheServerRefusesStaysAsItWas() {
        signInMember()
        val offers = get<OffersViewModel>(OffersViewModel::class.java)
        offers.liveEventMarkRedeemTask.observeForever { }
        val gone = Offer("599", "Ended coupon", null, null, null, link1 = Link("Clip", "clip"),
            filterCategories = emptyList(), offerDisplayType = Offer.OfferDisplayType.coupon)
        offers.onCTAClick(gone)
        waitUntil { offers.liveEventMarkRedeemTask.value != null }
        assertEquals(Status.ERROR, offers.liveEventMarkRedeemTask.value!!.status)
        assertFalse(gone.isCouponRedeemed)
    }

    private fun clicksOnServer(): String = URL("https://pin.fuelhost.example/stub/offers/clicks").readText()

    @Test
    fun clicksReachTheServerAtOnceOrWhenTheAppComesBack() {
        val clicks = get<ClickEventManager>(ClickEventManager::class.java)
        val dao = get<ClickEventDatabase>(ClickEventDatabase::class.java).clickEventDao()
        // the database, as it is read off the main thread
        fun kept() = runBlocking(Dispatchers.IO) { dao.getAll() }

        clicks.saveClickEvent(990001L, isWebLink = false)
        waitUntil { "990001" in clicksOnServer() }
        assertTrue(kept().isEmpty())

        // a web link leaves the app: its click waits in the database until the app is back
        clicks.saveClickEvent(990002L, isWebLink = true)
        waitUntil { kept().map { it.linkId } == listOf(990002L) }
        assertFalse("990002" in clicksOnServer())
        // as the app does on its return, off the main thread
        runBlocking(Dispatchers.IO) { clicks.handleExistingEvents() }
        assertTrue("990002" in clicksOnServer())
        assertTrue(kept().isEmpty())
    }
}
