/*
 * Shows offers as a horizontal row of OfferCard items that snap into place after a fling, sending
 * each tap to the caller's callback. The composable owns its scroll state, and an effect keyed on
 * the offers list scrolls back to the first card when a different list arrives. Previews cover
 * five sample offers and an empty list.
 */
package com.p97.mfp.ui.offers.v6.components

import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.p97.offers.v6.data.response.OfferV6
import com.p97.ui.base.compose.theme.AppTheme
import com.p97.ui.base.compose.theme.spacing

/**
 * Horizontal snap-scrolling carousel of offer cards.
 *
 * Resets to the first item whenever [offers] list changes.
 */
@Composable
fun OfferCarousel(
    offers: List<OfferV6>,
    onOfferClick: (OfferV6) -> Unit,
    modifier: Modifier = Modifier
) {
    val spacing = MaterialTheme.spacing
    // The row and its snap fling behavior share this remembered state.
    val listState = rememberLazyListState()

    // The effect restarts only when the new list is unequal to the previous one, so an equal list
    // keeps the scroll position. It also runs on first composition, when the row is already at
    // item 0.
    LaunchedEffect(offers) {
        listState.scrollToItem(0)
    }

    LazyRow(
        state = listState,
        contentPadding = PaddingValues(horizontal = spacing.medium),
        horizontalArrangement = Arrangement.spacedBy(spacing.medium),
        flingBehavior = rememberSnapFlingBehavior(listState),
        modifier = modifier
    ) {
        // Keys by offerId so cards keep their identity when the list changes; ids must be unique
        // within a list.
        items(offers, key = { it.offerId }) { offer ->
            OfferCard(
                offer,
                onOfferClick
            )
        }
    }
}

//region ▸ Previews
@Preview(showBackground = true, backgroundColor = 0xFFF2F3F3)
@Composable private fun OfferCarouselPreview() {
    // Ids 1 to 5 keep the item keys unique.
    val previewOffers = (1..5).map { index ->
        OfferV6(
            offerId = "$index",
            title = "Deal $index",
            imageUrl = null,
            description = "This is offer design number $index.",
        )
    }
    AppTheme(useDeviceDynamicColor = false) {
        OfferCarousel(
            offers = previewOffers,
            onOfferClick = {}
        )
    }
}

@Preview(showBackground = true)
@Composable private fun OfferCarouselEmptyPreview() {
    AppTheme(useDeviceDynamicColor = false) {
        OfferCarousel(
            offers = emptyList(),
            onOfferClick = {}
        )
    }
}
//endregion
