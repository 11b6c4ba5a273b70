/*
 * Draws one consumer card as a clickable Material list row, followed by an inset divider, and
 * includes a design-time preview. The row loads the card's image with Coil, shows the card's
 * formatted first and last digits as the main text and its formatted expiry date on the trailing
 * side. A tap passes the whole card back through the callback.
 */
package com.p97.walletui.wallets.bsm.premiumcard.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ListItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.p97.loyalty.data.network.response.ConsumerCard
import com.p97.ui.base.compose.theme.spacing
import com.p97.ui.base.compose.theme.viewSize
import com.p97.ui.base.compose.view.DividerP97
import com.p97.walletui.R

/**
 * ListItem is an experimental Material API, so the opt-in is required. imageSize defaults to the
 * theme's icon size.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PremiumCardsListItem(
    cardData: ConsumerCard,
    onCardListItemClicked: ((ConsumerCard) -> Unit),
    imageSize: Dp = MaterialTheme.viewSize.iconSize
) {
    // The ic_credit_card drawable is both the placeholder while loading and the error image if the
    // load fails, so the icon slot shows a card graphic until a loaded image replaces it.
    ListItem(
        modifier = Modifier.clickable {
            onCardListItemClicked(cardData)
        },
        icon = {
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(cardData.imageLink)
                    .error(R.drawable.ic_credit_card)
                    .build(),
                contentDescription = "",
                modifier = Modifier
                    .size(imageSize),
                placeholder = painterResource(id = R.drawable.ic_credit_card),
                contentScale = ContentScale.Fit,
            )
        },
        trailing = {
            Text(text = cardData.getFormattedExpirationDate())
        },
        text = {
            Text(text = cardData.getFormattedFirstLastFour())
        },
    )

    // The divider is emitted after the row, as a sibling rather than inside it, and starts at the
    // xxLarge spacing inset instead of the left edge.
    DividerP97(
        start = MaterialTheme.spacing.xxLarge
    )
}

@Composable
@Preview(showBackground = true, backgroundColor = 0xFFF4F4F4)
private fun PremiumCardsListItemPreview() {
    Surface {
        // This is sample card data for the preview only, and its click callback does nothing.
        PremiumCardsListItem(
            cardData = ConsumerCard(
                cardNumber = "2222222222222222", status = "Stolen", cardSubType = "REGULAR",
                cmsAmountBalance = 100.0, loyaltyPointsBalance = 50.0, loyaltyAmountBalance = 75.0, currency = "USD",
                enrollmentDate = "2022-08-12T00:00:00Z", cardExpirationDate = "2035-12-31T00:00:00Z", imageLink = ""
            ), onCardListItemClicked = {}
        )
    }
}
