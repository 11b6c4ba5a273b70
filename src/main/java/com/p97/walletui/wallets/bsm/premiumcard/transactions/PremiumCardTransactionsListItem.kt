/*
 * Renders one transaction row, with the place and time stacked on the left taking the spare width
 * and the amount on the right, followed by a divider.
 */
package com.p97.walletui.wallets.bsm.premiumcard.transactions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.p97.loyalty.data.network.response.pdi.HistoryInfo
import com.p97.ui.base.compose.theme.spacing
import com.p97.ui.base.compose.view.DividerP97

/**
 * One transaction of a premium card: where and when, and its amount.
 */
@Composable
fun PremiumCardTransactionsListItem(item: HistoryInfo) {
    Row(Modifier.fillMaxWidth().padding(MaterialTheme.spacing.medium)) {
        Column(Modifier.weight(1f)) {
            // Falls back from the store name to the description, and then to empty.
            Text(text = item.storeName ?: item.description.orEmpty(), style = MaterialTheme.typography.body1)
            // Prefers the transaction time and falls back to the POS UTC time, then to empty;
            // either string is shown as received.
            Text(text = item.transactionDateTime ?: item.posDateTimeUtc.orEmpty(), style = MaterialTheme.typography.caption)
        }
        // The currency and amount are joined without a space, and a missing amount shows as 0.0;
        // "USD" with 12.5 gives "USD12.5".
        Text(text = item.transactionCurrency.orEmpty() + (item.transactionAmount ?: 0.0).toString())
    }
    DividerP97()
}
