/*
 * Shows the given consumer cards as a full-size, scrollable list with one row per card. Each card
 * and the shared click callback go to PremiumCardsListItem, and a tap hands that card straight
 * back to the caller.
 */
package com.p97.walletui.wallets.bsm.premiumcard.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.p97.loyalty.data.network.response.ConsumerCard

@Composable
fun PremiumCardsList(cardsData: List<ConsumerCard>, onCardItemClicked: (ConsumerCard) -> Unit) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(bottom = 70.dp)
    ) {
        // Rows are keyed by cardNumber, so Compose keeps each row's state tied to its card. Lazy
        // list keys must be unique, so two cards with the same number cannot both be shown.
        items(
            items = cardsData,
            key = { it.cardNumber },
            itemContent = { item ->
                PremiumCardsListItem(cardData = item, onCardListItemClicked = onCardItemClicked)
            }
        )
    }
}
