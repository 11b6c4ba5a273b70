/*
 * Draws one card with a 16dp corner radius and 16dp inner padding. A 60dp image loaded from the
 * subscription's URL sits on the left, and a column of three texts sits on the right: the
 * subscription name, the tier name in the secondary text color, and the tier's full price label.
 * No state is kept; everything shown comes from the two arguments.
 */
package com.p97.ui.subscriptions.screen.purchase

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
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.p97.ui.subscriptions.R
import com.p97.ui.subscriptions.model.SubscriptionUiModel
import com.p97.ui.subscriptions.model.TierUiModel

/**
 * What the purchase pays for: the subscription, the chosen tier and its price.
 */
@Composable
internal fun SubscriptionCard(
    subscription: SubscriptionUiModel,
    tier: TierUiModel,
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
    ) {
        Row(modifier = Modifier.padding(16.dp)) {
            // Coil's AsyncImage loads imageUrl asynchronously. A null contentDescription makes
            // screen readers skip the image, leaving the name beside it to carry the meaning.
            AsyncImage(
                model = subscription.imageUrl,
                modifier = Modifier.size(60.dp),
                contentDescription = null,
            )
            Spacer(Modifier.width(16.dp))
            // weight(1f) gives the column whatever width is left, so long names wrap inside the
            // card. For example, on a 360dp-wide card: 360 − 32 padding − 60 image − 16 spacer =
            // 252dp.
            Column(modifier = Modifier.weight(1f)) {
                Text(subscription.name, style = MaterialTheme.typography.bodyLarge)
                // The 4dp top padding on this text and the price separates the three lines.
                Text(
                    tier.name,
                    modifier = Modifier.padding(top = 4.dp),
                    style = MaterialTheme.typography.bodyMedium,
                    color = colorResource(R.color.color_text_secondary),
                )
                Text(
                    tier.fullPriceLabel,
                    modifier = Modifier.padding(top = 4.dp),
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
    }
}
