/*
 * Shows a card's transaction history as a paged list with pull-to-refresh, a top bar with back and
 * date-range actions, and an empty-state message. Paging data arrives as a flow and is collected
 * into lazy items, whose load states drive the refresh indicator, error toasts and the empty-state
 * check. The caller keeps control of navigation and date selection through two callbacks, and the
 * view state only picks the empty-state wording.
 */
package com.p97.walletui.wallets.bsm.premiumcard.transactions

import androidx.compose.material.ExperimentalMaterialApi
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.p97.loyalty.data.network.response.pdi.HistoryInfo
import com.p97.ui.base.compose.InsetsAwareTopAppBar
import com.p97.ui.base.compose.localizedString
import com.p97.ui.base.compose.theme.spacing
import com.p97.walletui.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Collects the paging flow and wires pull-to-refresh to the paging refresh. Refresh and append
 * failures are shown as short toasts. The empty state is laid over the list only when no load is
 * running and no items exist.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PremiumCardTransactionsScreen(
    transactionsFlow: Flow<PagingData<HistoryInfo>>,
    viewState: PremiumCardTransactionsViewState,
    onBackButtonClick: () -> Unit,
    onSelectDatesRangeClick: () -> Unit,
) {
    // Collecting here ties paging to this composition, so a new load state recomposes the screen
    // and updates the indicator and the empty-state check.
    val tranItems: LazyPagingItems<HistoryInfo> = transactionsFlow.collectAsLazyPagingItems()
    val scaffoldState = rememberScaffoldState()
    // True only for the refresh load, so loading further pages at the list end does not show the
    // pull indicator.
    val isRefreshing = tranItems.loadState.refresh == LoadState.Loading

    // Pulling calls refresh, which reloads the list from its first page. The state is remembered
    // so the gesture survives recomposition.
    val refreshState = rememberPullRefreshState(
        refreshing = isRefreshing,
        onRefresh = { tranItems.refresh() }
    )

    // The context is read here because composition locals cannot be read inside the effect's
    // coroutine.
    val context = LocalContext.current

    // Show refresh and append load errors as toasts
    LaunchedEffect(key1 = tranItems.loadState.refresh, key2 = tranItems.loadState.append) {
        // A null message shows no toast. Prepend errors are never reported.
        when (val result = tranItems.loadState.refresh) {
            is LoadState.Error -> {
                result.error.localizedMessage?.let {
                    Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
                }
            }

            else -> Unit
        }

        // This check runs after the refresh check in the same pass, so when both have failed two
        // toasts are queued.
        when (val result = tranItems.loadState.append) {
            is LoadState.Error -> {
                result.error.localizedMessage?.let {
                    Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
                }
            }

            else -> Unit
        }
    }

    // The insets padding keeps the content above the keyboard and the system navigation bar.
    Scaffold(
        modifier = Modifier
            .imePadding()
            .navigationBarsPadding(),
        scaffoldState = scaffoldState,
        topBar = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The navigation icon draws a close image but calls the back callback. Both
                // callbacks are passed through unchanged.
                InsetsAwareTopAppBar(
                    title = localizedString(id = R.string.pzv5_premium_card_transaction_history_title),
                    navigationIcon = {
                        IconButton(onClick = { onBackButtonClick() }) {
                            Image(
                                painter = painterResource(id = R.drawable.ic_navbar_close),
                                contentDescription = "ic_navbar_back"
                            )
                        }
                    },
                    actions = {
                        IconButton(onClick = { onSelectDatesRangeClick() }) {
                            Image(
                                painter = painterResource(id = R.drawable.ic_calendar_nopath),
                                contentDescription = "calendar"
                            )
                        }
                    },
                    backgroundColor = MaterialTheme.colors.surface,
                    contentColor = MaterialTheme.colors.onSurface
                )
            }
        },
        content = {
            BoxWithConstraints(
                modifier = Modifier
                    .pullRefresh(refreshState)
                    .padding(it)
                    .fillMaxSize()
            ) {
                // The list comes first so that the indicator and the empty state drawn later in
                // this box stack on top of it.
                PremiumCardTransactionsList(tranItems)

                // Uses the same condition as isRefreshing, so the indicator and the pull state
                // agree.
                PullRefreshIndicator(
                    refreshing = tranItems.loadState.refresh == LoadState.Loading,
                    state = refreshState,
                    modifier = Modifier.align(Alignment.TopCenter)
                )

                // An error state is not Loading. So when the first load fails and no items exist,
                // the empty state shows alongside the error toast. For example, refresh = Error,
                // append and prepend not loading, and zero items gives true.
                val isEmptyList =
                    tranItems.loadState.refresh != LoadState.Loading &&
                            tranItems.loadState.append != LoadState.Loading &&
                            tranItems.loadState.prepend != LoadState.Loading &&
                            tranItems.itemCount == 0
                if (isEmptyList) {
                    // When a custom date range is set, the empty state uses the search wording
                    // instead of the default text.
                    PremiumCardTransactionsEmptyState(viewState.customDateRange)
                }
            }
        }
    )
}

/**
 * Centres an icon and a message in the available space. isSearch only chooses which localized
 * string is shown.
 */
@Composable
internal fun PremiumCardTransactionsEmptyState(isSearch: Boolean) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(MaterialTheme.spacing.medium),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        // This box is the column's only child, so a weight of 1.5f gives it all the remaining
        // height. The weight ratio has no effect with one weighted child.
        Box(
            modifier = Modifier
                .weight(1.5f)
                .fillMaxSize(),
            contentAlignment = Alignment.CenterStart,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_premium_card_transactions_empty_state),
                    contentDescription = "empty",
                    modifier = Modifier
                        .size(56.dp)
                        .align(Alignment.CenterHorizontally)
                )
                // The true branch gives the "no results for this search" variant, and false gives
                // the plain empty-history text.
                Text(
                    text = localizedString(
                        id = if (isSearch)
                            R.string.pzv5_premium_card_transactions_empty_state_search
                        else R.string.pzv5_premium_card_transactions_empty_state
                    ),
                    modifier = Modifier
                        .padding(vertical = MaterialTheme.spacing.medium)
                        .align(Alignment.CenterHorizontally),
                    style = MaterialTheme.typography.subtitle1,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * Feeds two identical sample records through a fixed paging flow, with the view state built from
 * false, so the preview shows the list rather than the empty state.
 */
@Preview
@Composable
private fun PremiumCardTransactionsScreenPreview() {
    PremiumCardTransactionsScreen(transactionsFlow = flowOf(
        PagingData.from(
            listOf(
                HistoryInfo(
                    storeMerchant = null,
                    storeName = "Test StoreName #1",
                    storeNumber = null,
                    transactionDateTime = "2023-05-05T17:05:00Z",
                    transactionAmount = 100.0,
                    transactionCurrency = "B$",
                    amountAccrued = null,
                    amountRedeemed = null,
                    rewardName = null,
                    posDateTimeUtc = "2023-05-05T17:05:00Z",
                    description = null,
                    pointsDetail = null,
                ),
                HistoryInfo(
                    storeMerchant = null,
                    storeName = "Test StoreName #1",
                    storeNumber = null,
                    transactionDateTime = "2023-05-05T17:05:00Z",
                    transactionAmount = 100.0,
                    transactionCurrency = "B$",
                    amountAccrued = null,
                    amountRedeemed = null,
                    rewardName = null,
                    posDateTimeUtc = "2023-05-05T17:05:00Z",
                    description = null,
                    pointsDetail = null,
                )
            )
        )
    ),
        viewState = PremiumCardTransactionsViewState(false),
        onBackButtonClick = {},
        onSelectDatesRangeClick = {},
    )
}
