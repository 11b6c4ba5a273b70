/*
 * Renders one offer category as a titled block: a header row holding the category name and, only
 * when the category has hidden offers, a "View All" text button, with an offer carousel below.
 * CategorySection keeps no state; it derives the button's visibility from the category on every
 * recomposition. Offer clicks pass straight to the carousel, while the button hands the whole
 * category back to the caller. Two previews build one category where the button appears and one
 * where it does not.
 */
package com.p97.mfp.ui.offers.v6.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.p97.mfp.R
import com.p97.offers.v6.data.response.OfferV6
import com.p97.offers.v6.domain.model.CategoryOffersV6
import com.p97.ui.base.compose.theme.AppTheme
import com.p97.ui.base.compose.theme.spacing

/**
 * Category section with title and carousel.
 *
 * Features:
 * - Category name as section title
 * - Carousel of the category's display offers
 * - "View All" button when the category has more offers than are displayed
 *
 */
@Composable
fun CategorySection(
    category: CategoryOffersV6,
    onOfferClick: (OfferV6) -> Unit,
    onViewAllClick: (CategoryOffersV6) -> Unit,
    modifier: Modifier = Modifier
) {
    val spacing = MaterialTheme.spacing
    // Only list sizes are compared, not contents. In the first preview, 2 displayed offers against
    // 6 in allOffers gives true. Equal sizes, as in the second preview, give false and hide the
    // button, and so does an empty category.
    val hasMore = category.allOffers.size > category.displayOffers.size
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The horizontal padding applies to the header only; the carousel below gets no padding
        // from this section.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing.medium),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the title all width left over after the button, so the button stays
            // at the row's end.
            Text(
                text = category.categoryName,
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = spacing.medium),
                style = MaterialTheme.typography.titleMedium
            )
            if (hasMore) {
                // The callback receives the full category rather than a list, so the caller can
                // read allOffers and categoryId itself.
                TextButton(
                    onClick = { onViewAllClick(category) },
                    content = {
                        Text(
                            text = stringResource(id = R.string.offers_view_all),
                            style = MaterialTheme.typography.labelMedium
                        )
                    }
                )
            }
        }

        // Offer carousel
        OfferCarousel(
            offers = category.displayOffers,
            onOfferClick = onOfferClick
        )
    }
}

@Preview
@Composable
private fun CategorySectionPreview() {
    // The OfferV6 values are passed positionally; the two samples mainly differ in id, type, title
    // and texts.
    val sampleOffers = listOf(
        OfferV6(
            "1", "tenant1", "promotion", null, "Special Discount", "Save 20%",
            "Get amazing discounts on your next purchase", null, null, null, null, 1, null, null, null, false, true,
            null, null, null, false, listOf("food"), true, false, false, null, "promo", null, null, null, false,
            "en", null, null, null
        ),
        OfferV6(
            "2", "tenant1", "discount", null, "Daily Deal", "Limited time",
            "Don't miss out on this amazing deal", null, null, null, null, 2, null, null, null, false, true, null,
            null, null, false, listOf("food"), true, false, false, null, "discount", null, null, null, false,
            "en", null, null, null
        )
    )
    AppTheme {
        // allOffers repeats the same two offers three times, giving 6 items, including duplicate
        // ids, against 2 displayed, so hasMore is true and View All shows.
        val category = CategoryOffersV6(
            categoryId = "food",
            categoryName = "Food & Drinks",
            displayOffers = sampleOffers.take(2),
            allOffers = sampleOffers + sampleOffers + sampleOffers
        )
        CategorySection(
            category = category,
            onOfferClick = {},
            onViewAllClick = {}
        )
    }
}

@Preview
@Composable
private fun CategorySectionNoViewAllPreview() {
    val sampleOffers = listOf(
        OfferV6(
            "1", "tenant1", "promotion", null, "Fuel Discount",
            "Save on fuel", "Get discounts on all fuel purchases", null, null, null, null, 1,
            null, null, null, false, true, null, null, null, false, listOf("fuel"), true, false, false, null,
            "promo", null, null, null, false, "en", null, null, null
        )
    )
    AppTheme {
        // The same one-item list serves as both displayOffers and allOffers, so the sizes match
        // and no View All button is drawn.
        val category = CategoryOffersV6(
            categoryId = "fuel",
            categoryName = "Fuel",
            displayOffers = sampleOffers,
            allOffers = sampleOffers
        )
        CategorySection(
            category = category,
            onOfferClick = {},
            onViewAllClick = {}
        )
    }
}
