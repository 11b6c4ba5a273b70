/*
 * Shows a scrollable list of wallets grouped into titled sections, under an optional localized
 * heading. It marks the row whose userPaymentSourceId matches the given wallet as selected. Each
 * row passes its click to the caller's callback.
 */
package com.p97.walletui.wallets.bsm.wallets.selection

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.p97.i18n.utils.localized
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.R

@Composable
internal fun WalletSelectionList(
    walletData: Map<String, List<Wallet>>,
    wallet: Wallet? = null,
    onWalletListItemClicked: (Wallet) -> Unit
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(bottom = 70.dp)
    ) {
        val heading = localized(R.string.pzv5_wallets_choose_payment_method)
        // The heading row is added only when the localized string is not blank, so an empty or
        // whitespace-only translation leaves no heading.
        if (heading.isNotBlank()) {
            item {
                Text(
                    text = heading,
                    modifier = Modifier
                        .padding(16.dp)
                )
            }
        }
        // Each map entry gives an uppercase section header and then its wallets, in the map's
        // iteration order. An empty list still shows its header.
        for ((key, value) in walletData) {
            item {
                Text(
                    text = key.uppercase(),
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    fontSize = 12.sp,
                    style = MaterialTheme.typography.overline
                )
            }
            items(value) {
                // A row is selected only when a wallet was passed and the IDs are equal, so a null
                // wallet selects no row.
                WalletSelectionListItem(it,
                    wallet != null && it.userPaymentSourceId == wallet.userPaymentSourceId,
                    onWalletListItemClicked
                )
            }
        }
    }
}
