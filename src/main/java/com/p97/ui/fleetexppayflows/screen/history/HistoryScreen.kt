/*
 * Shows a paged history of dockets, grouped by month, inside a scaffold with a top loading bar, an
 * error snackbar and pull-to-refresh. The paged UiModel items mix month headers and rows. Each row
 * looks at its loaded neighbours to learn whether it opens or closes a run of rows that share a
 * group key, and DocketListItem draws the grouped shape from that. Errors from baseEventFlow go to
 * SnackbarErrorCollector, which shows them on the same SnackbarHostState that the Scaffold hosts.
 * The pull indicator follows the paging refresh load state, while the empty state is decided by
 * uiState.dockets.
 */
package com.p97.ui.fleetexppayflows.screen.history

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems

import com.p97.i18n.utils.localized
import com.p97.ui.base.R
import com.p97.ui.base.compose.ComposeBaseViewEvent
import com.p97.ui.base.compose.ComposeBaseViewState
import com.p97.ui.base.compose.theme.spacing
import com.p97.ui.base.compose.view.LinearProgress
import com.p97.ui.fleetexppayflows.screen.history.components.DocketListItem
import com.p97.ui.fleetexppayflows.screen.history.models.DocketListItemUIModel
import com.p97.ui.fleetexppayflows.screen.history.paging.UiModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Callers own loading, paging and refreshing. Both callbacks default to doing nothing, which lets
 * the preview leave them out.
 */
@Composable
fun HistoryScreen(
    uiState: UiState,
    baseState: ComposeBaseViewState,
    baseEventFlow: Flow<ComposeBaseViewEvent>,
    items: LazyPagingItems<UiModel>,
    onDocketClick: (DocketListItemUIModel) -> Unit = {},
    onRefresh: () -> Unit = {},
) {
    // remember keeps one host across recompositions, so the collector launched below and the
    // Scaffold's SnackbarHost work on the same instance.
    val snackbarHostState = remember { SnackbarHostState() }
    // True only while a refresh load runs, not during append or prepend, so loading more pages at
    // the bottom never shows the pull indicator.
    val isRefreshing = items.loadState.refresh is LoadState.Loading

    // Keyed on the flow itself, so collection starts on entering composition, restarts only when a
    // different flow is passed, and is cancelled on leaving.
    LaunchedEffect(baseEventFlow) {
        baseEventFlow.collect(SnackbarErrorCollector(snackbarHostState))
    }

    // The top progress bar follows baseState.isLoading, which is separate from the paging refresh
    // shown by the pull indicator.
    Scaffold(
        topBar = { LinearProgress(baseState.isLoading) },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
        containerColor = MaterialTheme.colorScheme.surface
    ) {
        val pullRefreshState = rememberPullToRefreshState()

        // A pull reloads both the paged items and, through onRefresh, uiState.dockets.
        PullToRefreshBox(
            isRefreshing = isRefreshing,
            onRefresh = { items.refresh(); onRefresh() },
            state = pullRefreshState,
        ) {
            // Emptiness comes from uiState.dockets, not the paged items, so while it is empty there
            // is no list, only the empty state under the pull-to-refresh.
            if (uiState.dockets.isEmpty()) {
                HistoryEmptyState()
                // Ends the content lambda early, so the LazyColumn is not composed at all while
                // there are no dockets.
                return@PullToRefreshBox
            }
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        horizontal = MaterialTheme.spacing.medium
                    )
            ) {
                // The key lambda uses peek, which reads an item without triggering a page load.
                // Headers are keyed by year and month and rows by docketId, so the same month or
                // docketId must not appear twice in the loaded data, because Compose rejects
                // duplicate keys.
                items(
                    count = items.itemCount,
                    key = { index ->
                        val item = items.peek(index)
                        when (item) {
                            is UiModel.Header -> "header-${item.ym.year}-${item.ym.monthValue}"
                            is UiModel.Row -> "row-${item.item.docketId}"
                            // An unloaded placeholder is keyed by its position, and the key
                            // changes to its header or row key once that item loads.
                            null -> "placeholder-$index"
                        }
                    }
                ) { index ->
                    when (val item = items[index]) {
                        is UiModel.Header -> MonthHeader(item.label)

                        is UiModel.Row -> {
                            val snapshot = items.itemSnapshotList // SAFE “view” of loaded items
                            // Neighbours come from the snapshot, so reading them triggers no load,
                            // and the bounds checks turn positions past either end into null.
                            val prev = if (index > 0 && index - 1 < snapshot.size) snapshot[index - 1] else null
                            val next = if (index + 1 < snapshot.size) snapshot[index + 1] else null

                            // A null neighbour counts as a boundary. For example, with Header,
                            // Row(A), Row(A), Row(B): the first A row is start and not end, the
                            // second A row is end and not start, and the B row is a start.
                            val isStart = prev == null || prev is UiModel.Header || (prev is UiModel.Row && prev.groupKey != item.groupKey)
                            val isEnd   = next == null || next is UiModel.Header || (next is UiModel.Row && next.groupKey != item.groupKey)

                            DocketListItem(
                                item = item.item,
                                isGroupStart = isStart,
                                isGroupEnd = isEnd,
                                onClick = { onDocketClick(item.item) }
                            )
                        }

                        null -> {
                            // A placeholder keeps a fixed 64dp rounded slot, so the list does not
                            // jump when the real row arrives.
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp, vertical = 8.dp)
                                    .background(
                                        MaterialTheme.colorScheme.surface,
                                        RoundedCornerShape(16.dp)
                                    )
                                    .height(64.dp)
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun HistoryEmptyState() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            // Scrollable, so that a pull on it reaches the pull-to-refresh around it.
            .verticalScroll(rememberScrollState())
            .padding(
                horizontal = 16.dp
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image is decorative, so it has no content description, and it is tinted with the
        // same secondary colour as the texts.
        Image(
            painter = painterResource(R.drawable.ic_history_empty),
            contentDescription = null,
            modifier = Modifier.size(56.dp),
            contentScale = ContentScale.Fit,
            colorFilter = ColorFilter.tint(colorResource(R.color.color_text_secondary))
        )

        Spacer(Modifier.height(MaterialTheme.spacing.largeSpace))

        Text(
            text = localized(R.string.pzv5_docket_history_empty_title),
            color = colorResource(R.color.color_text_secondary),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium
        )

        Spacer(Modifier.height(2.dp))

        Text(
            text = localized(R.string.pzv5_docket_history_empty_description),
            color = colorResource(R.color.color_text_secondary),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

@Composable
private fun MonthHeader(label: String) {
    // Only a lowercase first character is titlecased: "abc" becomes "Abc". A capital or non-letter
    // first character stays as it is, and an empty label stays empty.
    val cap = label.replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
    Text(
        text = cap,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        style = MaterialTheme.typography.titleMedium
    )
}

@Preview
@Composable
private fun FuelPayFlowScreenPreview() {
    val sample = DocketListItemUIModel(
        docketId = "0",
        transactionId = "0",
        title = "Title",
        status = "Pending",
        userPaymentSourceId = "0",
        priceAmount = "0",
        date = "0",
    )
    // With one docket the empty state is skipped, but the paging data is empty, so the list
    // renders no rows.
    HistoryScreen(
        uiState = UiState(
            dockets = listOf(sample),
        ),
        baseState = ComposeBaseViewState(),
        baseEventFlow = flowOf(),
        items = flowOf(PagingData.empty<UiModel>()).collectAsLazyPagingItems(),
    )
}
