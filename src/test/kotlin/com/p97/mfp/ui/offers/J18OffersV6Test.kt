package com.p97.mfp.ui.offers

import com.p97.mfp.ui.offers.v6.FilterType
import com.p97.mfp.ui.offers.v6.OffersV6ViewModel
import com.p97.mfp.ui.offers.v6.toOffer
import com.p97.offers.data.response.Offer
import com.p97.offers.v6.domain.model.CategorizedOffersV6
import com.p97.testing.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

/**
 * J18, the v6 offers screen: featured offers and the offers by category around the station, the
 * type filters, "view all" of a category, and the offer that a card opens.
 */
@RunWith(RobolectricTestRunner::class)
class J18OffersV6Test {

    @Before
    fun setUp() {
        standAt(startOffersKoin(), "1002", 47.6205, -122.3212)
    }

    @After
    fun tearDown() = stopKoin()

    /** What the screen shows once the load that [action] starts is done. */
    private fun OffersV6ViewModel.loaded(action: () -> Unit = {}): CategorizedOffersV6 {
        val before = uiState.value
        action()
        waitUntil { uiState.value.run { !isRefreshing && categorizedOffers != null && categorizedOffers !== before.categorizedOffers } }
        return uiState.value.categorizedOffers!!
    }

    @Test
    fun guestBrowsesCategoriesFiltersThemAndOpensAnOffer() {
        val screen = get<OffersV6ViewModel>(OffersV6ViewModel::class.java)
        waitUntil { screen.uiState.value.categorizedOffers != null }
        val all = screen.uiState.value.categorizedOffers!!
        assertEquals(listOf("v6101", "v6201"), all.featuredOffers.map { it.offerId })
        assertEquals(listOf("Fuel", "Food & drinks", "Car wash"), all.categories.values.map { it.categoryName })
        // a category shows its first five offers and keeps the rest for "view all"; a hidden one is left out
        val fuel = all.categories.getValue("fuel")
        assertEquals(listOf("v6101", "v6102", "v6103", "v6104", "v6105"), fuel.displayOffers.map { it.offerId })
        assertEquals(6, fuel.allOffers.size)

        // the coupons filter asks the server for coupons only
        val coupons = screen.loaded { screen.onFilterSelected(FilterType.COUPONS) }
        assertEquals(setOf(FilterType.COUPONS), screen.uiState.value.selectedFilters)
        assertEquals(listOf("v6104", "v6201"), coupons.categories.values.flatMap { it.allOffers }.map { it.offerId })
        // choosing it again drops it: every offer again
        val again = screen.loaded { screen.onFilterSelected(FilterType.COUPONS) }
        assertEquals(emptySet<FilterType>(), screen.uiState.value.selectedFilters)
        assertEquals(9, again.categories.values.sumOf { it.allOffers.size })

        // a card opens the offer's details with its link and type
        val details = all.featuredOffers.first().toOffer()
        assertEquals("10¢ off every gallon", details.title)
        assertEquals(Offer.OfferDisplayType.promotion, details.offerDisplayType)
        assertEquals(8101L, details.link1?.linkId)
        assertEquals("https://northfuel.example/offers/v6101", details.link1?.url)
    }
}
