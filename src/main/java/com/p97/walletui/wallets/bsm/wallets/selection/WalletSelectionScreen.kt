/*
 * Draws a wallet-picker screen in Jetpack Compose: a top bar with a back button, a scrollable list
 * of wallets grouped under text headings, and an add-payment button at the bottom. The screen
 * keeps no data of its own beyond scaffold and scroll state. Wallets arrive through viewState and
 * the loading flag through baseState. Each tap is passed out through a callback lambda, so the
 * caller decides what it does. A preview function renders the screen with fixed sample wallets and
 * no-op callbacks.
 */
package com.p97.walletui.wallets.bsm.wallets.selection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.p97.ui.base.compose.ComposeBaseViewState
import com.p97.ui.base.compose.InsetsAwareTopAppBar
import com.p97.ui.base.compose.localizedString
import com.p97.walletui.R
import com.p97.wallets.data.response.Wallet

@Composable
internal fun WalletSelectionScreen(
    viewState: WalletSelectionViewState,
    baseState: ComposeBaseViewState,
    obtainEvent: (WalletSelectionEvent) -> Unit,
    onWalletItemClick: (Wallet) -> Unit,
    onBackButtonClick: () -> Unit,
    onAddPaymentButtonClick: () -> Unit,
) {
    // Remembered so the same scaffold state object is reused across recompositions instead of
    // being recreated on every redraw.
    val scaffoldState = rememberScaffoldState()

    // The keyboard and navigation-bar insets are padded here, so the whole scaffold stays clear of
    // the soft keyboard and the system navigation bar.
    Scaffold(
        modifier = Modifier
            .imePadding()
            .navigationBarsPadding(),
        scaffoldState = scaffoldState,
        topBar = {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title and the icon's content description are looked up from string resources
                // through localizedString.
                InsetsAwareTopAppBar(
                    title = localizedString(id = R.string.pzv5_wallet_selection_title),
                    navigationIcon = {
                        IconButton(onClick = onBackButtonClick) {
                            // The arrow is always tinted black at 36dp, whatever the theme, while
                            // the bar itself takes the theme's surface colors.
                            Icon(
                                Icons.Default.ArrowBack,
                                tint = Color.Black,
                                modifier = Modifier.size(36.dp),
                                contentDescription = localizedString(id = R.string.pzv5_close)
                            )
                        }
                    },
                    backgroundColor = MaterialTheme.colors.surface,
                    contentColor = MaterialTheme.colors.onSurface
                )
            }
        },
        content = { scaffoldPaddings ->
            val modifier = Modifier
                .padding(scaffoldPaddings)
                .fillMaxSize()

            ConstraintLayout(modifier = modifier) {
                val (scrollView, bottomSpace) = createRefs()

                // Wallet list stretched over the whole layout height
                Column(
                    modifier = Modifier
                        .constrainAs(scrollView) {
                            // The column's top and bottom are both linked to the parent and no
                            // height is set, so a list shorter than the layout sits vertically
                            // centred between those edges.
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        }
                        .verticalScroll(rememberScrollState())
                ) {
                    // Each map entry is split into a heading string and its wallet list, shown in
                    // the map's iteration order. For example, the preview's single entry gives one
                    // "Other" heading followed by three rows.
                    viewState.walletItems.forEach { (group, wallets) ->
                        Text(text = group)
                        wallets.forEach { wallet ->
                            Text(
                                text = wallet.brandName.orEmpty() + " " + wallet.lastFour.orEmpty(),
                                modifier = Modifier.clickable { onWalletItemClick(wallet) }
                            )
                        }
                    }
                }

                // Add payment action pinned to the bottom edge
                IconButton(
                    onClick = onAddPaymentButtonClick,
                    enabled = !baseState.isLoading,
                    modifier = Modifier.constrainAs(bottomSpace) {
                        // Only the bottom edge is linked, so horizontally the button stays at the
                        // layout's start. It is disabled while baseState reports loading.
                        bottom.linkTo(parent.bottom)
                    }
                ) {
                    // With a null contentDescription, accessibility services get no spoken label
                    // for this button.
                    Icon(Icons.Default.Add, contentDescription = null)
                }
            }
        }
    )
}

@Preview
@Composable
private fun WalletSelectionScreenPreview() {
    // These values match the second list entry, and the wallet is passed as selectedWallet in the
    // view state.
    val defaultWallet = Wallet(
        userPaymentSourceId = 2,
        lastFour = "1234",
        brandName = "MasterCard",
        fundingProviderName = "tns_cof",
    )
    val mockWallets = listOf(
        Wallet(
            userPaymentSourceId = 1,
            lastFour = "1234",
            brandName = "Visa",
            fundingProviderName = "tns_cof"
        ),
        Wallet(
            userPaymentSourceId = 2,
            lastFour = "1234",
            brandName = "MasterCard",
            fundingProviderName = "tns_cof"
        ),
        Wallet(
            userPaymentSourceId = 3,
            lastFour = "1234",
            brandName = "Mock",
            fundingProviderName = "mock"
        )
    )
    // A default ComposeBaseViewState and empty lambdas are supplied, so taps in the preview do
    // nothing.
    WalletSelectionScreen(
        viewState = WalletSelectionViewState(
            selectedWallet = defaultWallet,
            walletItems = mapOf(
                Pair(
                    first = "Other",
                    second = mockWallets
                )
            )
        ),
        baseState = ComposeBaseViewState(),
        obtainEvent = {},
        onWalletItemClick = {},
        onBackButtonClick = {},
        onAddPaymentButtonClick = {}
    )
}
