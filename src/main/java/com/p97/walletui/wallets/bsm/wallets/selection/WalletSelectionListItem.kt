/*
 * Renders one wallet as a clickable Material list row with the wallet image, title and subtitle,
 * followed by an inset divider. A check mark is drawn in the trailing slot only when selected is
 * true. The preview shows a selected sample card.
 */
package com.p97.walletui.wallets.bsm.wallets.selection

import androidx.compose.foundation.clickable
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ListItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.p97.ui.base.compose.theme.spacing
import com.p97.ui.base.compose.view.DividerP97
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.R
import com.p97.walletui.compose.view.WalletImageView
import com.p97.walletui.wallets.bsm.wallets.list.WalletSubtitle
import com.p97.walletui.wallets.bsm.wallets.list.WalletTitle

/**
 * ListItem is an experimental Material API, so the opt-in is required to call it.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun WalletSelectionListItem(
    walletData: Wallet,
    selected: Boolean = false,
    onWalletListItemClicked: (Wallet) -> Unit,
) {
    ListItem(
        modifier = Modifier.clickable { onWalletListItemClicked.invoke(walletData) },
        icon = { WalletImageView(walletData) },
        secondaryText = { WalletSubtitle(walletData) },
        trailing = {
            if (selected) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_check),
                    contentDescription = null,
                    tint = MaterialTheme.colors.primary
                )
            }
        },
        text = { WalletTitle(walletData) },
    )
    // Emitted after the ListItem, so a parent column stacks the divider under each row, inset by
    // xxLarge spacing.
    DividerP97(start = MaterialTheme.spacing.xxLarge)
}

@Composable
private fun WalletSelectionListItemPreview() {
    Surface {
        WalletSelectionListItem(
            walletData = Wallet(
                lastFour = "1234",
                brandName = "Visa",
                fundingProviderName = "tns_cof",
            ),
            selected = true,
        ) {
        }
    }
}
