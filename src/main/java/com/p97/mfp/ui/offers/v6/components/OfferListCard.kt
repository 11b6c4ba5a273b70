/*
 * Shows one offer as a clickable Material 3 card: a 16:9 cropped image on top, then an optional
 * title and an optional subtitle. The image comes from the offer's URL through a Coil request, and
 * a null or blank URL falls back to a placeholder drawable. Tapping the card passes the same offer
 * object back to the caller's onClick. Private preview functions render sample offers in light and
 * dark mode, including long text that hits the two-line ellipsis.
 */
package com.p97.mfp.ui.offers.v6.components

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.p97.i18n.utils.localized
import com.p97.mfp.R
import com.p97.offers.v6.data.response.OfferV6
import com.p97.ui.base.compose.theme.AppTheme
import com.p97.ui.base.compose.theme.spacing

/**
 * Card component for displaying offers in listings.
 *
 * Displays offer image with 16:9 aspect ratio, title, and optional subtitle.
 *
 * @param offer The offer data to display
 * @param onClick Callback when card is clicked
 * @param modifier Modifier for customizing card appearance
 */
@Composable
fun OfferListCard(
    offer: OfferV6,
    onClick: (OfferV6) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Read once here and used only for the gap between title and subtitle.
    val spacing = MaterialTheme.spacing
    // ImageRequest.Builder needs a Context, so the current one is captured in composable scope.
    val context = LocalContext.current

    // The caller's modifier comes first, then the fill and padding. Because padding is applied
    // before Card draws, the 16dp horizontal and 8dp vertical act as outer margins around the
    // card.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(vertical = 8.dp),
        onClick = { onClick(offer) },
        shape = RoundedCornerShape(12.dp),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 2.dp,
        ),
    ) {
        // The image source is chosen by a fallback. A null URL, or a blank one such as "" (which
        // ifBlank turns into null), makes the request load R.drawable.ic_placeholder. Any other
        // string is passed as-is. Crossfade and memory caching are turned on for every request.
        Column {
            // Offer Image with 16:9 aspect ratio
            val imageRequest = ImageRequest.Builder(context)
                .data(offer.imageUrl?.ifBlank { null } ?: R.drawable.ic_placeholder)
                .crossfade(true)
                .memoryCachePolicy(CachePolicy.ENABLED)
                .build()

            // The content description for the title "Free Coffee Friday" is "Offer: Free Coffee
            // Friday". A null title uses the localized default string instead. The placeholder
            // painter shows while loading, and Crop fills the 16:9 box. Only the top corners are
            // clipped, so they match the card's 12dp radius while the text section below stays
            // square.
            AsyncImage(
                model = imageRequest,
                contentDescription = offer.title?.let { "Offer: $it" }
                    ?: localized(R.string.pzv5_offers_v6_default_image_description),
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(16f / 9f)
                    .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)),
                placeholder = painterResource(R.drawable.ic_placeholder),
                contentScale = ContentScale.Crop,
            )

            // Content Section
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
            ) {
                // Title
                offer.title?.let { title ->
                    Text(
                        text = title,
                        style = MaterialTheme.typography.titleMedium.copy(
                            fontSize = 18.sp,
                        ),
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                    )
                }

                // Subtitle (if available)
                offer.subtitle?.let { subtitle ->
                    if (offer.title != null) {
                        // The gap is added only when a title exists, so a card with only a
                        // subtitle has no stray space above it.
                        Spacer(modifier = Modifier.height(spacing.extraSmall))
                    }
                    // Like the title, the subtitle is capped at two lines with an ellipsis. If
                    // both title and subtitle are null, the content column holds only its 16dp
                    // padding.
                    Text(
                        text = subtitle,
                        style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
        }
    }
}

/**
 * The stacked annotations render the same preview twice, in the default mode and in night mode.
 */
@Preview(showBackground = true)
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun OfferListCardPreview() {
    // Each preview wraps the card in AppTheme so the theme values the card reads are available.
    AppTheme {
        // The two sample cards cover the title-and-subtitle case and the title-only case. Both use
        // an empty imageUrl, so both take the placeholder path.
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Card with title and subtitle
            OfferListCard(
                offer = OfferV6(
                    offerId = "1",
                    imageUrl = "",
                    title = "Get a \$10.00 Pay at Pump coupon with purchase of any Example Cheese Product",
                    subtitle = "Valid only after you redeem this offer at the fuel pump. Sales tax not included. Reduction value not available in cash or with the purchase of fuel. Receipt required when redeeming at the fuel pump.",
                ),
                onClick = {},
            )

            // Card with only title
            OfferListCard(
                offer = OfferV6(
                    offerId = "2",
                    imageUrl = "",
                    title = "Free Coffee Friday",
                    subtitle = null,
                ),
                onClick = {},
            )
        }
    }
}

/**
 * This preview checks that long text is cut at two lines with an ellipsis.
 */
@Preview(showBackground = true)
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun OfferListCardLongTextPreview() {
    // The 16dp padding passed in as the modifier adds to the card's own outer padding, because the
    // caller's modifier is applied first.
    AppTheme {
        OfferListCard(
            offer = OfferV6(
                offerId = "3",
                imageUrl = "",
                title = "This is a very long offer title that should wrap to multiple lines properly",
                subtitle = "This is a very long subtitle that demonstrates how the component handles extended text content with proper line wrapping and ellipsis",
            ),
            onClick = {},
            modifier = Modifier.padding(16.dp),
        )
    }
}
