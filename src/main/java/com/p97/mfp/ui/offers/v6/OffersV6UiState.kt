/*
 * Immutable snapshot of the offers screen; the defaults describe an idle screen with no offers,
 * filters or error.
 */
package com.p97.mfp.ui.offers.v6

import com.p97.offers.v6.domain.model.CategorizedOffersV6

data class OffersV6UiState(
    val isLoading: Boolean = false,
    val categorizedOffers: CategorizedOffersV6? = null,
    val selectedFilters: Set<FilterType> = emptySet(),
    val error: String? = null,
    val isRefreshing: Boolean = false
)
