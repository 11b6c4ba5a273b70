/*
 * Renders one offer as a clickable card of fixed size, with an image on top and up to three
 * optional text blocks below it. The image data is the offer's non-blank image URL or a local
 * placeholder drawable. It is loaded through a Coil request with memory caching, and the same
 * placeholder appears if loading fails. A tap passes the whole offer back to the caller's onClick.
 * The two previews pass empty image URLs, so both show the placeholder path, one with short text
 * and one with long text.
 */
package com.p97.mfp.ui.offers.v6.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.p97.i18n.utils.localized
import com.p97.mfp.R
import com.p97.offers.v6.data.response.OfferV6
import com.p97.ui.base.compose.theme.AppTheme
import com.p97.ui.base.compose.theme.spacing

/**
 * The caller's modifier comes first in the chain, before the fixed width and height, so the
 * previews' 16.dp padding sits around the 328 by 300 card instead of shrinking it.
 */
@Composable
fun OfferCard(
    offer: OfferV6,
    onClick: (OfferV6) -> Unit,
    modifier: Modifier = Modifier
) {
    // Spacing values come from the app theme's extension on MaterialTheme; the card uses its
    // medium, small and extraSmall steps.
    val spacing = MaterialTheme.spacing
    // ImageRequest.Builder needs a Context, and LocalContext can only be read in composable scope,
    // so it is captured here rather than inside the Column block.
    val context = LocalContext.current

    /**
     * Main card container with fixed width and height.
     */
    Card(
        onClick = { onClick(offer) },
        shape = RoundedCornerShape(12.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
        modifier = modifier
            .width(328.dp)
            .height(300.dp)
    ) {
        // The Column does not scroll, so the 160.dp image plus the line caps on the texts (2, 1
        // and 3) keep the content near the card's fixed height.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(spacing.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            /**
             * If [OfferV6.imageUrl] is null or blank, fallback to a local placeholder image.
             */
            val imageUrl: Any = offer.imageUrl?.takeIf { it.isNotBlank() } ?: R.drawable.ic_placeholder

            /**
             * [AsyncImage] uses Coil to asynchronously load an image from a remote URL
             * or a local drawable if the URL is missing.
             */
            val request = ImageRequest.Builder(context)
                .data(imageUrl)
                .crossfade(true) /* enables a fade-in animation */
                .memoryCachePolicy(CachePolicy.ENABLED) /* caches in memory for quick reloads */
                .build()
            // A title of "Sale" gives the description "Offer: Sale". A null title falls back to
            // the localized default string. An empty title still takes the first branch and yields
            // "Offer: ".
            AsyncImage(
                model = request,
                contentDescription = offer.title?.let {
                    "Offer: $it" // Announce the offer title for accessibility
                } ?: localized(R.string.pzv5_offers_v6_default_image_description),
                contentScale = ContentScale.Crop, // Crop to fill without distortion
                modifier = Modifier
                    .fillMaxWidth()
                    .height(160.dp)
                    .clip(RoundedCornerShape(8.dp)),
                error = painterResource(R.drawable.ic_placeholder) // local drawable shown when loading fails
            )

            /* Add space between the image and the texts */
            Spacer(modifier = Modifier.height(spacing.small))

            /* Offer title */
            offer.title?.let {
                // Long titles are cut to two lines and end in an ellipsis.
                Text(
                    text = it,
                    style = MaterialTheme.typography.bodyLarge,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
            }
            // This spacer is added even when the title is null, so an offer with no title or
            // subtitle still gets both extraSmall gaps after the small one.
            Spacer(modifier = Modifier.height(spacing.extraSmall))

            /* Subtitle text styled slightly smaller and subdued for contrast */
            offer.subtitle?.let {
                Text(
                    text = it,
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
            // This gap is likewise unconditional and appears above the description even when the
            // subtitle is null.
            Spacer(modifier = Modifier.height(spacing.extraSmall))

            /* Description text for offer details */
            offer.description?.let {
                // The description gets the most room, three lines, before it is truncated.
                Text(
                    text = it,
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    maxLines = 3,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}

/**
 * The empty imageUrl fails the isNotBlank check, so the placeholder drawable becomes the request
 * data.
 */
@Preview(showBackground = true)
@Composable
private fun OfferCardPreview() {
    AppTheme {
        OfferCard(
            offer = OfferV6(
                offerId = "1",
                title = "20% OFF E-Bikes",
                subtitle = "Limited time",
                description = "Save 20% on selected e-bikes this week only. Limited time, excludes accessories.",
                imageUrl = ""
            ),
            onClick = {},
            modifier = Modifier.padding(16.dp)
        )
    }
}

/**
 * This preview shows truncation: the title runs past two lines and the description past three at
 * this card width.
 */
@Preview(showBackground = true)
@Composable
private fun OfferCardLongTextPreview() {
    AppTheme {
        OfferCard(
            offer = OfferV6(
                offerId = "2",
                title = "Save big on Premium eBike tires and accessories this season",
                subtitle = "Members only â€¢ Excludes bundles",
                description = "Get 30% off premium eBike tires, handlebars and light gear when shopping in the app. Applies to selected brands only. Cannot be combined with other member discounts.",
                imageUrl = "" // fallback test
            ),
            onClick = {},
            modifier = Modifier.padding(16.dp)
        )
    }
}
