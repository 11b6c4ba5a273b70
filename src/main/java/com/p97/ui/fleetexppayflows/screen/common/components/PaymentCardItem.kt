/*
 * Renders one payment card as a Material3 Card row: a 42dp logo, then a column with the optional
 * title and a "products allowed" label followed by one tinted icon per allowed FlowType. The logo
 * is loaded from the model's imageUrl when that is non-blank, otherwise from its bundled imageRes
 * drawable. iconForType supplies the drawable for each icon, and the preview builds a sample model
 * with no URL.
 */
package com.p97.ui.fleetexppayflows.screen.common.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.p97.ui.base.R
import com.p97.ui.base.compose.localizedString
import com.p97.ui.base.compose.theme.spacing
import com.p97.ui.fleetexppayflows.screen.common.models.CardUIModel
import com.p97.wallets.data.response.Wallet
import com.p97.wallets.domain.FlowType

/**
 * The caller's modifier goes only on the Card, while the inner row always gets full width and
 * spacing.medium padding.
 */
@Composable
fun PaymentCardItem(
    modifier: Modifier = Modifier,
    item: CardUIModel,
) {
    val spacing = MaterialTheme.spacing
    val shape = MaterialTheme.shapes.large

    Card(
        modifier = modifier,
        shape = shape,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(spacing.medium),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // isNullOrBlank treats null, empty and whitespace-only URLs alike, so a value such as
            // "  " falls back to imageRes instead of starting an AsyncImage request.
            if (!item.imageUrl.isNullOrBlank()) {
                AsyncImage(
                    model = item.imageUrl,
                    contentDescription = null,
                    modifier = Modifier.size(42.dp)
                )
            } else {
                Image(
                    modifier = Modifier.size(42.dp),
                    painter = painterResource(item.imageRes),
                    contentDescription = null
                )
            }
            Spacer(Modifier.width(spacing.medium))
            // weight(1f) gives this column whatever width remains after the 42dp logo and the
            // medium spacer.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // When title is null no Text is emitted, and the products row moves up to the top
                // of the column.
                item.title?.let {
                    Text(
                        text = item.title,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                }
                // This spacer has zero height in a spacedBy(2.dp) column, so it only adds one more
                // 2dp gap: title and products row end up 4dp apart.
                Spacer(Modifier.width(2.dp))
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = localizedString(R.string.pzv5_products_allowed),
                        style = MaterialTheme.typography.bodyMedium.copy(
                            colorResource(R.color.color_text_secondary)
                        ),
                    )
                    // Icons follow the list order, a repeated type is drawn twice, and an empty
                    // list leaves only the label. The start padding comes out of the 20dp box, so
                    // the drawn icon is smaller than 20dp.
                    for (type in item.allowedTypes) {
                        Icon(
                            painter = painterResource(iconForType(type)),
                            contentDescription = null,
                            modifier = Modifier
                                .size(20.dp)
                                .padding(start = spacing.extraSmall),
                            tint = colorResource(R.color.color_text_secondary),
                        )
                    }
                }
            }
        }
    }
}

// Maps a flow type to the drawable shown in the allowed products row.
fun iconForType(type: FlowType): Int =
    when (type) {
        // The when has no else branch, so every FlowType value needs an entry here for this to
        // compile.
        FlowType.Fuel -> R.drawable.ic_pay_pump
        FlowType.Maintenance -> R.drawable.ic_pay_car
        FlowType.Other -> R.drawable.ic_pay_more
    }

/**
 * imageUrl is null here, so the preview shows the drawable fallback branch, not AsyncImage.
 */
@Preview
@Composable
fun CardItemListItemPreview() {
    PaymentCardItem(
        item = CardUIModel(
            title = "title",
            allowedTypes = listOf(FlowType.Fuel, FlowType.Maintenance),
            imageUrl = null,
            imageRes = R.drawable.kaleido_energy_default,
            wallet = Wallet()
        )
    )
}
