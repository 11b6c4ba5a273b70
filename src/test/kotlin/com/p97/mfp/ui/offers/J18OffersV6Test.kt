package com.p97.mfp.ui.offers

import com.p97.mfp.R
import com.p97.mfp.ui.offers.offerdetails.OfferDetailsFragment
import com.p97.mfp.ui.offers.v6.FilterType
import com.p97.mfp.ui.offers.v6.OffersV6Fragment
import com.p97.mfp.ui.offers.v6.OffersV6ViewAllFragment
import com.p97.mfp.ui.offers.v6.OffersV6ViewModel
import com.p97.offers.data.response.Offer
import com.p97.offers.v6.domain.model.CategorizedOffersV6
import com.p97.testing.ComposeScreen
import com.p97.testing.click
import com.p97.testing.launchApp
import com.p97.testing.nav
import com.p97.testing.screen
import com.p97.testing.viewModelOf
import com.p97.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J18, the v6 offers screen: featured offers and the offers by category around the station, the
 * type filters, "view all" of a category, and the offer that a card opens. No build setting of
 * the app selects it (the offers tab is OffersFragment), so it opens at its destination of the
 * main graph. (A tall screen, so that the list lays out every category.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class J18OffersV6Test {

    @Test
    fun guestBrowsesCategoriesFiltersThemViewsAllAndOpensAnOffer() {
        val app = launchApp()
        standAt(app.application, "1002", 47.6205, -122.3212)
        app.click("Continue as guest")
        waitUntil { app.nav.currentDestination?.id == R.id.homeFragment }
        app.nav.navigate(R.id.offersV6Fragment)
        val model = app.screen<OffersV6Fragment>().viewModelOf<OffersV6ViewModel>()
        val screen = ComposeScreen(app)
        waitUntil { "Fuel" in screen.texts() }
        val all = model.uiState.value.categorizedOffers!!
        assertEquals(listOf("v6101", "v6201"), all.featuredOffers.map { it.offerId })
        assertEquals(listOf("Fuel", "Food & drinks", "Car wash"), all.categories.values.map { it.categoryName })
        // a category shows its first five offers and keeps the rest for "view all"; a hidden one is left out
        val fuel = all.categories.getValue("fuel")
        assertEquals(listOf("v6101", "v6102", "v6103", "v6104", "v6105"), fuel.displayOffers.map { it.offerId })
        assertEquals(6, fuel.allOffers.size)

        // the coupons filter asks the server for coupons only; choosing it again drops it
        fun loaded(action: () -> Unit): CategorizedOffersV6 {
            val before = model.uiState.value.categorizedOffers
            action()
            waitUntil { model.uiState.value.run { !isRefreshing && categorizedOffers != null && categorizedOffers !== before } }
            return model.uiState.value.categorizedOffers!!
        }
        val coupons = loaded { screen.click("Coupons") }
        assertEquals(setOf(FilterType.COUPONS), model.uiState.value.selectedFilters)
        assertEquals(listOf("v6104", "v6201"), coupons.categories.values.flatMap { it.allOffers }.map { it.offerId })
        val again = loaded { screen.click("Coupons") }
        assertEquals(emptySet<FilterType>(), model.uiState.value.selectedFilters)
        assertEquals(9, again.categories.values.sumOf { it.allOffers.size })

        // "view all" of the fuel offers lists the sixth as well
        assertFalse("Night owl savings" in screen.texts())
        screen.click("View all")
        app.screen<OffersV6ViewAllFragment>()
        waitUntil { "Night owl savings" in screen.texts() }

        // a card opens the offer's details with its link and type
        screen.click("10¢ off every gallon")
        val details = app.screen<OfferDetailsFragment>().viewModel.offer
        assertEquals("v6101" to Offer.OfferDisplayType.promotion, details.offerId to details.offerDisplayType)
        assertEquals(8101L, details.link1?.linkId)
        assertEquals("https://northfuel.example/offers/v6101", details.link1?.url)
        assertTrue(app.nav.currentBackStack.value.any { it.destination.id == R.id.offersV6ViewAllFragment })
    }
}
