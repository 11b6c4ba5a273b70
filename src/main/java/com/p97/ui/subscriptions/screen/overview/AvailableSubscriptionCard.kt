/*
 * Shows one subscription that is available to join as a tappable card, with its image on the left
 * and its name, description and a localized "view options" label stacked on the right. The card
 * reads display fields from the `SubscriptionUiModel`. A tap hands the model's `original` domain
 * `Subscription` to the caller. The preview builds a domain `Subscription` and maps it with
 * `toUiModel`, because the card only accepts the UI model.
 */
package com.p97.ui.subscriptions.screen.overview

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.p97.subscriptions.domain.model.Subscription
import com.p97.subscriptions.domain.model.SubscriptionStatus
import com.p97.subscriptions.domain.model.TaxMethod
import com.p97.ui.base.compose.localizedString
import com.p97.ui.subscriptions.R
import com.p97.ui.subscriptions.mapper.toUiModel
import com.p97.ui.subscriptions.model.SubscriptionUiModel

@Composable
internal fun AvailableSubscriptionCard(
    subscription: SubscriptionUiModel,
    onSubscriptionClick: (Subscription) -> Unit,
) {
    // The whole card is the click target, so the "view options" text is only a label, not its own
    // button. The callback gets the domain object rather than the UI model. The 16dp bottom
    // padding spaces cards that are stacked one after another.
    Card(
        onClick = { onSubscriptionClick(subscription.original) },
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp),
        shape = RoundedCornerShape(16.dp),
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
        ) {
            // Coil loads `imageUrl` asynchronously into a fixed 100dp square. The null
            // `contentDescription` makes accessibility services skip the image.
            AsyncImage(
                model = subscription.imageUrl,
                modifier = Modifier.size(100.dp),
                contentDescription = null,
            )
            Spacer(Modifier.width(16.dp))
            // `weight(1f)` gives this column whatever width is left after the 100dp image and the
            // 16dp spacer. Long text therefore wraps inside the card instead of overflowing the
            // row.
            Column(
                modifier = Modifier.weight(1f),
            ) {
                // The name is capped at one line and ends with an ellipsis. The description below
                // has no line limit, so a long description makes the card taller.
                Text(
                    subscription.name,
                    style = MaterialTheme.typography.bodyLarge,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Text(
                    subscription.description,
                    modifier = Modifier.padding(top = 4.dp),
                    style = MaterialTheme.typography.bodyMedium,
                    color = colorResource(R.color.color_text_secondary),
                )
                // The 28dp top gap pushes the primary-coloured label away from the description
                // text.
                Text(
                    localizedString(R.string.pzv5_subscription_view_options),
                    modifier = Modifier.padding(top = 28.dp),
                    style = MaterialTheme.typography.bodyLarge.copy(color = MaterialTheme.colorScheme.primary),
                )
            }
        }
    }
}

@Preview(backgroundColor = 0xFFFFFFFF)
@Composable
internal fun AvailableSubscriptionCardPreview() {
    val subscription = Subscription(
        id = 1,
        name = "Klean Klub",
        description = "A Klean Klub subscription provides a convenient, cost-effective way to keep your vehicle clean. For a monthly fee—you get access to various car wash services.",
        imageUrl = "https://picsum.photos/56",
        status = SubscriptionStatus.ACTIVE,
        taxMethod = TaxMethod.EMBEDDED,
    ).toUiModel()
    // The empty click lambda means a tap in the preview does nothing.
    AvailableSubscriptionCard(
        subscription = subscription,
        onSubscriptionClick = {},
    )
}
