/*
 * Renders the paged transaction history as a lazy list and adds a centred spinner row while the
 * next page is being appended.
 */
package com.p97.walletui.wallets.bsm.premiumcard.transactions

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey
import com.p97.loyalty.data.network.response.pdi.HistoryInfo

@Composable
fun PremiumCardTransactionsList(
    pagingItems: LazyPagingItems<HistoryInfo>,
) {
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        items(
            count = pagingItems.itemCount,
            key = pagingItems.itemKey { it.externalTransactionId },
            contentType = pagingItems.itemContentType { "PremiumCardTransactionsList" },
        ) {
            // Reading an item by index also tells Paging which position is shown, which triggers
            // further page loads; null placeholders draw nothing.
            pagingItems[it]?.let { item -> PremiumCardTransactionsListItem(item = item) }
        }

        // Only the append state is checked, so the initial load and refreshes show no spinner
        // here.
        if (pagingItems.loadState.append is LoadState.Loading) {
            item { LoadingItem() }
        }
    }
}

@Composable
fun LoadingItem() {
    CircularProgressIndicator(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .wrapContentWidth(Alignment.CenterHorizontally),
    )
}
