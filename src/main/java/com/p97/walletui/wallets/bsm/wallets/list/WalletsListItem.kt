package com.p97.walletui.wallets.bsm.wallets.list

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.foundation.clickable
import androidx.compose.material.Icon
import androidx.compose.material.ListItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.p97.i18n.utils.localized
import com.p97.ui.base.compose.theme.spacing
import com.p97.ui.base.compose.view.DividerP97
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.R
import com.p97.walletui.compose.view.WalletImageView

/**
 * Displays a wallet as a clickable list item followed by a divider.
 *
 * @param walletData The item's inner wallet data displayed in the list.
 * @param onWalletListItemClicked Callback for when an individual wallet list item is clicked.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun WalletsListItem(
  walletData: Wallet,
  onWalletListItemClicked: (Wallet) -> Unit
) {
  ListItem(
      modifier = Modifier.clickable { onWalletListItemClicked(walletData) },
      icon = { WalletImageView(walletData) },
      secondaryText = { WalletSubtitle(walletData) },
      trailing = {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_right),
            contentDescription = null
        )
      }
  ) {
    WalletTitle(walletData)
  }
  // Drawn after every item, including the last, and indented from the start.
  DividerP97(
      start = MaterialTheme.spacing.xxLarge
  )
}

/**
 * The wallet's item title inside the list.
 *
 * @param wallet The item's inner wallet data displayed in the list.
 */
@Composable
fun WalletTitle(wallet: Wallet) {
  Text(
      text = when {
        // The provider name is matched ignoring case. For this provider a non-blank nickname still
        // wins, but the fallback is the localized default name rather than brandName.
        wallet.fundingProviderName.equals("visa_checkout", true) -> wallet.nickName?.takeIf { it.isNotBlank() } ?: localized(R.string.p66_custom_visa_checkout_wallet_display_name)
        // A null, empty or whitespace-only nickname falls back to brandName; if that is null too,
        // the title is an empty string.
        wallet.nickName.isNullOrBlank() -> wallet.brandName
        else -> wallet.nickName
      } ?: ""
  )
}

/**
 * The wallet's item subtitle inside the list.
 *
 * @param wallet The item's inner wallet data displayed in the list.
 */
@Composable
fun WalletSubtitle(wallet: Wallet) {
  wallet.walletSubtitle?.let {
    // A null or empty subtitle emits no Text, so nothing shows under the title.
    if (it.isNotEmpty()) Text(text = it)
  }
}

@Preview
@Composable
private fun WalletsListItemPreview() {
  Surface {
    WalletsListItem(
        walletData = Wallet(
            lastFour = "1234",
            brandName = "Visa",
            fundingProviderName = "tns_cof"
        ),
        onWalletListItemClicked = {
        }
    )
  }
}
