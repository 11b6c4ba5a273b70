package com.p97.walletui.wallets.bsm.wallets.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.p97.wallets.data.response.Wallet

/**
 * Displays the wallets in a lazy column.
 *
 * @param walletData The list wallets data to display.
 * @param onWalletListItemClicked Callback for when an individual wallet list item is clicked.
 */
@Composable
fun WalletsList(
  walletData: List<Wallet>,
  onWalletListItemClicked: (Wallet) -> Unit
) {
  // The 70dp bottom padding adds space after the last item, so it can scroll above the bottom
  // edge.
  LazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = PaddingValues(bottom = 70.dp)) {
    // Items are addressed by index with no keys, so reordering the list recomposes rows by
    // position.
    items(
        count = walletData.size
    ) {
      WalletsListItem(
          walletData = walletData[it],
          onWalletListItemClicked = onWalletListItemClicked,
      )
    }
  }
}
