package com.p97.mfp.ui.offers

import android.app.Application
import com.p97.auth.common.AuthSessionManager
import com.p97.common.data.Status
import com.p97.location.data.LocationRepository
import com.p97.mfp.ui.offers.offerdetails.OfferDetailsFragmentArgs
import com.p97.mfp.ui.offers.offerdetails.OfferDetailsViewModel
import com.p97.mfp.ui.offers.offerdetails.OfferDetailsViewModel.Companion.CTA1
import com.p97.mfp.ui.offers.offerdetails.OfferDetailsViewModel.NoAuthDialogType
import com.p97.offers.data.repository.IOffersListRepository
import com.p97.offers.data.response.Offer
import com.p97.testing.waitUntil
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

/**
 * J18, an offer's details: clip a coupon from there, follow its links (the browser, a partner's
 * page that the servers make for the member, a coupon page with the member's id), or, as a guest,
 * be asked to sign in.
 */
@RunWith(RobolectricTestRunner::class)
class J18OfferDetailsTest {

    private lateinit var app: Application

    @Before
    fun setUp() {
        app = startOffersKoin()
        standAt(app, "1001", 47.6101, -122.3421)
    }

    @After
    fun tearDown() = stopKoin()

    /** The offer as the offers list hands it to its details. */
    private fun listed(offerId: String): Offer = runBlocking {
        get<IOffersListRepository>(IOffersListRepository::class.java).getOffers(
            get<LocationRepository>(LocationRepository::class.java).location.value!!,
            get<AuthSessionManager>(AuthSessionManager::class.java).isAuthorized(),
            storeId = "1001", cacheDirty = true
        ).data!!.first { it.offerId == offerId }
    }

    /** The details screen's view model, given its arguments as the fragment gives them. */
    private fun details(offer: Offer) = get<OfferDetailsViewModel>(OfferDetailsViewModel::class.java).apply {
        init(OfferDetailsFragmentArgs(offer, isAuthorized).toBundle())
        liveEventMarkRedeemTask.observeForever { }
        offerLiveData.observeForever { }
    }

    private fun <T> record(event: androidx.lifecycle.LiveData<T>): List<T> =
        mutableListOf<T>().also { seen -> event.observeForever { seen += it } }

    @Test
    fun memberClipsACouponFromItsDetailsAndFollowsItsPartnerLinks() {
        signIn()
        val snacks = details(listed("504"))
        snacks.onCTAClick(CTA1)
        waitUntil { snacks.liveEventMarkRedeemTask.value?.status == Status.SUCCESS }
        // the screen shows the offer as the server now has it
        waitUntil { snacks.offerLiveData.value?.isCouponRedeemed == true && snacks.offerLiveData.value !== snacks.offer }

        // the coupon partner's page opens in the app with the member's id
        val pages = record(snacks.navigateToWebView)
        snacks.onCTA2Click(snacks.offer)
        waitUntil { pages.isNotEmpty() }
        assertTrue(pages.single(), pages.single().matches(Regex("https://coupons\\.example/snacks\\?member=[0-9a-f-]{36}")))

        // a second tap unclips it
        snacks.onCTAClick(CTA1)
        waitUntil { snacks.liveEventMarkRedeemTask.value?.data?.isCouponRedeemed == false }

        // the text club's page is made for the member by the servers, and opens in the browser
        val fuel = details(listed("501"))
        val browser = record(fuel.navigateToWebBrowser)
        fuel.onCTA2Click(fuel.offer)
        waitUntil { browser.isNotEmpty() }
        assertEquals("https://mfon.example/NF1?cta=mobivity&linkId=7005&member=dana.driver@example.com", browser.single())
    }

    @Test
    fun guestIsAskedToSignInForCouponsAndPartnersAndBrowsesTheWeb() {
        val coffee = details(listed("503"))
        val dialogs = record(coffee.navigateToNonAuthDialog)
        coffee.onCTA1Click(coffee.offer)
        waitUntil { dialogs.isNotEmpty() }
        assertEquals(listOf(NoAuthDialogType.CANT_APPLY_COUPON), dialogs)
        assertEquals(null, coffee.liveEventMarkRedeemTask.value)

        val fuel = details(listed("501"))
        val browser = record(fuel.navigateToWebBrowser)
        val fuelDialogs = record(fuel.navigateToNonAuthDialog)
        fuel.onCTA1Click(fuel.offer)
        waitUntil { browser.isNotEmpty() }
        assertEquals(listOf("https://northfuel.example/fuel"), browser)
        fuel.onCTA2Click(fuel.offer)
        waitUntil { fuelDialogs.isNotEmpty() }
        assertEquals(listOf(NoAuthDialogType.NONE), fuelDialogs)
        // the coupon's click reached the servers at once
        waitUntil { "7003" in URL("https://pin.fuelhost.example/stub/offers/clicks").readText() }
    }
}
