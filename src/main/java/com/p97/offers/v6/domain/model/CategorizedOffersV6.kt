package com.p97.offers.v6.domain.model

import com.p97.offers.v6.data.response.OfferV6

/**
 * Categorized offers result.
 *
 * @param featuredOffers Featured offers.
 * @param categories Per-category breakdown: displayed offers vs. all offers.
 */
data class CategorizedOffersV6(
    val featuredOffers: List<OfferV6>,
    val categories: Map<String, CategoryOffersV6>
)
