/*
 * Renders the offers screen from an OffersV6UiState, choosing one of four views: a spinner, an
 * error with a retry button, an empty message, or the offers list. Every view sits inside a
 * pull-to-refresh container. The offers list pairs a large top bar, which collapses as the list
 * scrolls, with a sticky filter row, an optional featured carousel and one section per category.
 * The composables hold no data of their own beyond scroll state; each user action goes back out
 * through the callback parameters. The previews at the end render the four states with sample
 * data.
 */
package com.p97.mfp.ui.offers.v6

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.p97.i18n.utils.localized
import com.p97.mfp.R
import com.p97.mfp.ui.offers.v6.components.CategorySection
import com.p97.mfp.ui.offers.v6.components.FilterChipRow
import com.p97.mfp.ui.offers.v6.components.OfferCarousel
import com.p97.offers.v6.data.response.OfferV6
import com.p97.offers.v6.domain.model.CategorizedOffersV6
import com.p97.offers.v6.domain.model.CategoryOffersV6
import com.p97.ui.base.compose.theme.AppTheme
import com.p97.ui.base.compose.theme.spacing

/**
 * Stateless entry point: it reads only uiState and subtitle, and reports filter taps, refreshes,
 * offer taps and "view all" taps to the caller.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
internal fun OffersV6Screen(
    uiState: OffersV6UiState,
    subtitle: String?,
    onFilterSelected: (FilterType) -> Unit,
    onRefresh: () -> Unit,
    onOfferClick: (OfferV6) -> Unit,
    onViewAllClick: (CategoryOffersV6) -> Unit
) {
    // The refresh container wraps every branch, so pulling down calls onRefresh even from the
    // error or empty view; its indicator follows isRefreshing, which is separate from isLoading.
    PullToRefreshBox(
        isRefreshing = uiState.isRefreshing,
        onRefresh = onRefresh,
        state = rememberPullToRefreshState(),
    ) {
        // Branch order decides precedence: with isLoading = true and error = "x" the spinner wins,
        // and an error wins over any categorizedOffers still in the state.
        when {
            uiState.isLoading -> LoadingState()
            // The branch condition rules out null, so error is handed on as a non-null String;
            // retry reuses the refresh callback.
            uiState.error != null -> ErrorState(
                error = uiState.error,
                onRetry = onRefresh
            )
            // Only a null categorizedOffers counts as empty; a non-null value with no featured
            // offers and no categories still goes to OffersContent and shows just the filter row
            // and spacers.
            uiState.categorizedOffers == null -> EmptyState()
            else -> OffersContent(
                categorizedOffers = uiState.categorizedOffers,
                selectedFilters = uiState.selectedFilters,
                subtitle = subtitle,
                onFilterSelected = onFilterSelected,
                onOfferClick = onOfferClick,
                onViewAllClick = onViewAllClick
            )
        }
    }
}

@Composable
private fun LoadingState() {
    // Fills the whole area so the spinner is centred on the screen.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator()
    }
}

@Composable
private fun ErrorState(
    error: String,
    onRetry: () -> Unit
) {
    // The padding keeps long error text off the screen edges while the column stays centred.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(MaterialTheme.spacing.medium),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = error,
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.error,
                textAlign = TextAlign.Center
            )

            Button(
                onClick = onRetry,
                modifier = Modifier.semantics {
                    // Gives accessibility services a spoken description in place of the visible
                    // button label.
                    contentDescription = R.string.pzv5_offers_v6_retry_loading_content_description.localized()
                }
            ) {
                Text(R.string.pzv5_offers_v6_retry_button.localized())
            }
        }
    }
}

@Composable
private fun EmptyState() {
    // Same centred, padded layout as the error view, without an action.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(MaterialTheme.spacing.medium),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = R.string.pzv5_offers_v6_empty_state.localized(),
            style = MaterialTheme.typography.bodyLarge,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
@OptIn(ExperimentalMaterial3Api::class)
private fun OffersContent(
    categorizedOffers: CategorizedOffersV6,
    selectedFilters: Set<FilterType>,
    subtitle: String?,
    onFilterSelected: (FilterType) -> Unit,
    onOfferClick: (OfferV6) -> Unit,
    onViewAllClick: (CategoryOffersV6) -> Unit
) {
    val spacing = MaterialTheme.spacing
    // The bar shrinks as the list scrolls up and grows again only when the list comes back to its
    // top. It is driven by the nestedScroll connection on the Scaffold below.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(
        rememberTopAppBarState()
    )
    // derivedStateOf recomposes readers only when the 0.5 threshold is crossed, not on each scroll
    // frame. For example, collapsedFraction 0.3 gives expanded, and 0.7 gives collapsed.
    val isExpanded by remember { derivedStateOf { scrollBehavior.state.collapsedFraction < 0.5f } }

    // Attaching the connection here lets scroll events from the LazyColumn reach the top bar's
    // scroll behaviour.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            LargeTopAppBar(
                title = {
                    Column {
                        // The title switches between two text styles at the same threshold, so the
                        // type size follows the bar's collapse.
                        Text(
                            R.string.pzv5_tab_offers.localized(),
                            style = if (isExpanded) {
                                MaterialTheme.typography.headlineMedium
                            } else {
                                MaterialTheme.typography.titleLarge
                            })
                        // The subtitle appears only in the expanded bar and only when it holds a
                        // visible character; null, "" and "   " all hide it.
                        if (isExpanded && subtitle != null && subtitle.isNotBlank()) {
                            Text(
                                text = subtitle,
                                style = MaterialTheme.typography.bodyMedium,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                modifier = Modifier.padding(top = spacing.extraSmall)
                            )
                        }
                    }
                },
                scrollBehavior = scrollBehavior,
                colors = TopAppBarDefaults.largeTopAppBarColors(
                    containerColor = MaterialTheme.colorScheme.surface,
                    scrolledContainerColor = MaterialTheme.colorScheme.surface
                )
            )
        }
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
        ) {
            // Sticky filter row that stays at top when scrolling
            stickyHeader {
                // The near-opaque background (alpha 0.95) mostly hides list rows scrolling beneath
                // the pinned filter row.
                FilterChipRow(
                    selectedFilters = selectedFilters,
                    onFilterSelected = onFilterSelected,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.colorScheme.surface.copy(alpha = 0.95f))
                        .padding(vertical = spacing.small)
                )
            }

            // Keeps the first content item from touching the filter row.
            item {
                Spacer(modifier = Modifier.height(spacing.small))
            }

            // Featured offers section
            if (categorizedOffers.featuredOffers.isNotEmpty()) {
                // Heading and carousel form one lazy item, so they scroll together; the whole
                // block is skipped when there are no featured offers.
                item {
                    Column {
                        Text(
                            text = R.string.pzv5_offers_v6_featured_title.localized(),
                            style = MaterialTheme.typography.titleMedium,
                            modifier = Modifier.padding(horizontal = spacing.medium)
                        )
                        Spacer(modifier = Modifier.height(spacing.small))
                        OfferCarousel(
                            offers = categorizedOffers.featuredOffers,
                            onOfferClick = onOfferClick
                        )
                    }
                }
            }

            // Category sections
            val categories = categorizedOffers.categories.values.toList()
            // Sections appear in the iteration order of the categories map's values. No item keys
            // are given, so Compose tracks these rows by position.
            items(categories) { category ->
                CategorySection(
                    category = category,
                    onOfferClick = onOfferClick,
                    onViewAllClick = onViewAllClick
                )
            }

            // Bottom spacer
            item {
                // Leaves room below the last category section at the end of the list.
                Spacer(modifier = Modifier.height(spacing.medium))
            }
        }
    }
}

// Previews
@Preview(name = "Offers Loading", showBackground = true)
@Composable
private fun OffersV6ScreenLoadingPreview() {
    // Loading preview; the subtitle is passed but not shown, because the loading branch never
    // reaches the top bar.
    AppTheme {
        OffersV6Screen(
            uiState = OffersV6UiState(isLoading = true),
            subtitle = "123 Sample Road",
            onFilterSelected = {},
            onRefresh = {},
            onOfferClick = {},
            onViewAllClick = {}
        )
    }
}

@Preview(name = "Offers Error", showBackground = true)
@Composable
private fun OffersV6ScreenErrorPreview() {
    AppTheme {
        // Error preview: shows the message text and the retry button.
        OffersV6Screen(
            uiState = OffersV6UiState(error = "Failed to load offers"),
            subtitle = "123 Sample Road",
            onFilterSelected = {},
            onRefresh = {},
            onOfferClick = {},
            onViewAllClick = {}
        )
    }
}

@Preview(name = "Offers Empty", showBackground = true)
@Composable
private fun OffersV6ScreenEmptyPreview() {
    AppTheme {
        // Preview built from the default OffersV6UiState, showing whichever branch those defaults
        // select.
        OffersV6Screen(
            uiState = OffersV6UiState(),
            subtitle = "123 Sample Road",
            onFilterSelected = {},
            onRefresh = {},
            onOfferClick = {},
            onViewAllClick = {}
        )
    }
}

@Preview(name = "Offers Content", showBackground = true)
@Composable
private fun OffersV6ScreenContentPreview() {
    // The arguments are positional, so their order must match the OfferV6 constructor's
    // declaration order; the copies below change only the fields they name.
    val sampleOffer = OfferV6(
        "1",
        "tenant1",
        "promotion",
        null,
        "Special Discount",
        "Save 20%",
        "Get amazing discounts on your next purchase",
        null,
        null,
        null,
        null,
        1,
        null,
        null,
        null,
        true,
        true,
        null,
        null,
        null,
        false,
        listOf("food"),
        true,
        false,
        false,
        null,
        "promo",
        null,
        null,
        null,
        false,
        "en",
        null,
        null,
        null
    )

    // The food category has two offers but three display offers, which shows that displayOffers is
    // set independently of allOffers.
    val categorizedOffers = CategorizedOffersV6(
        featuredOffers = listOf(sampleOffer),
        categories = mapOf(
            "food" to CategoryOffersV6(
                categoryId = "food",
                categoryName = "Food & Drinks",
                allOffers = listOf(sampleOffer, sampleOffer.copy(offerId = "2")),
                displayOffers = listOf(sampleOffer, sampleOffer.copy(offerId = "2"), sampleOffer.copy(offerId = "3"))
            ),
            "fuel" to CategoryOffersV6(
                categoryId = "fuel",
                categoryName = "Fuel",
                allOffers = listOf(sampleOffer.copy(offerId = "4", title = "Fuel Discount", categories = listOf("fuel"))),
                displayOffers = listOf(sampleOffer.copy(offerId = "4", title = "Fuel Discount", categories = listOf("fuel")))
            )
        )
    )

    // Content preview with no filters selected, so no filter chip is rendered as selected.
    AppTheme {
        OffersV6Screen(
            uiState = OffersV6UiState(
                categorizedOffers = categorizedOffers,
                selectedFilters = emptySet()
            ),
            subtitle = "123 Sample Road",
            onFilterSelected = {},
            onRefresh = {},
            onOfferClick = {},
            onViewAllClick = {}
        )
    }
}
