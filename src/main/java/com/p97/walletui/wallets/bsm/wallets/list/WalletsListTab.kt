/*
 * Renders the wallets list tab as a pull-to-refresh area inside a padded scaffold, showing either
 * an empty-state message or the wallet list. A pull gesture only sends
 * WalletsListEvent.PullToRefresh through obtainEvent. The owner is expected to report progress
 * back through baseState.isLoading, which drives the spinner and holds back the empty state while
 * loading. The preview feeds two sample wallets with no-op callbacks.
 */
package com.p97.walletui.wallets.bsm.wallets.list

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.p97.ui.base.compose.ComposeBaseViewState
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.R
import com.p97.walletui.wallets.bsm.BsmPaymentsEmptyState

/**
 * Composable function for the Wallets List tab.
 *
 * @param viewState The [WalletsListViewState] which holds the current list of wallets.
 * @param baseState The [ComposeBaseViewState] which contains loading status.
 * @param obtainEvent A callback for handling various wallet list events.
 * @param onWalletItemClick A callback triggered when a wallet item is clicked.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun WalletsListTab(
    viewState: WalletsListViewState,
    baseState: ComposeBaseViewState,
    obtainEvent: (WalletsListEvent) -> Unit,
    onWalletItemClick: (Wallet) -> Unit
) {
    val scaffoldState = rememberScaffoldState()
    // Refreshing is tied to baseState.isLoading, so the indicator only spins while the owner
    // reports loading; onRefresh itself never changes that flag.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = baseState.isLoading,
        onRefresh = { obtainEvent(WalletsListEvent.PullToRefresh) })

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // imePadding and navigationBarsPadding keep the content clear of the keyboard and the
        // navigation bar.
        Scaffold(
            modifier = Modifier
                .imePadding()
                .navigationBarsPadding(),
            scaffoldState = scaffoldState
        ) { paddingValues ->
            BoxWithConstraints(
                modifier = Modifier
                    .pullRefresh(pullRefreshState)
                    .padding(paddingValues)
                    .fillMaxSize()
            ) {
                // Both conditions are needed. An empty list while loading falls to the else
                // branch, so the empty message does not flash before data arrives.
                if (viewState.walletsList.isEmpty() && !baseState.isLoading) {
                    // The minimum height is 85% of the BoxWithConstraints maxHeight; for example,
                    // 600dp of available height gives at least 510dp.
                    BsmPaymentsEmptyState(
                        R.string.pzv5_wallets_empty_state_description,
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(min = maxHeight * 0.85f),
                    )
                } else {
                    // This branch also handles an empty list while loading, leaving only the
                    // refresh indicator visible.
                    WalletsList(viewState.walletsList, onWalletItemClick)
                }

                // It is declared after the content so it draws on top, centered at the top edge,
                // and it reads the same loading flag as the pull state.
                PullRefreshIndicator(
                    baseState.isLoading,
                    pullRefreshState,
                    Modifier.align(Alignment.TopCenter)
                )
            }
        }
    }
}

/**
 * Preview for the WalletsListTab composable function.
 */
@Composable
@Preview
private fun WalletsListTabPreview() {
    // The preview uses a default ComposeBaseViewState, so its loading status is whatever that
    // constructor defaults to.
    WalletsListTab(
        viewState = WalletsListViewState(
            listOf(
                Wallet(
                    lastFour = "1234",
                    brandName = "Visa",
                    fundingProviderName = "tns_cof"
                ),
                Wallet(
                    lastFour = "1234",
                    brandName = "MasterCard",
                    fundingProviderName = "tns_cof"
                )
            )
        ),
        baseState = ComposeBaseViewState(),
        obtainEvent = {},
        onWalletItemClick = {}
    )
}
