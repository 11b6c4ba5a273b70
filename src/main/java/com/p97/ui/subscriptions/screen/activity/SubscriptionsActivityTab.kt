/*
 * Renders a paged list of subscription activity inside a pull-to-refresh container, with month
 * headers between consumption items. Consecutive items that share a groupKey are drawn as one
 * visual group. The Paging load state drives the refresh spinner, a trailing loading row while a
 * page is appended, and an error message that is held in local state and shown in a dialog until
 * dismissed.
 */
package com.p97.ui.subscriptions.screen.activity

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState

import com.p97.ui.base.compose.theme.AppTheme
import com.p97.ui.base.compose.view.ErrorAlertDialog
import com.p97.ui.subscriptions.R
import com.p97.ui.subscriptions.model.SubscriptionsActivityUiModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SubscriptionsActivityTab(
    viewState: SubscriptionsActivityViewState,
) {
    val pagingItems = viewState.pagingItems
    val pullToRefreshState = rememberPullToRefreshState()

    // Holds the dialog message; setting it to null on dismiss hides the dialog until a later load
    // state change produces a new error.
    var error by remember { mutableStateOf<String?>(null) }
    // Keyed on loadState, so the message is recomputed on every load state change, and it resets
    // to null once neither refresh nor append is in error.
    LaunchedEffect(pagingItems.loadState) {
        // A refresh error takes precedence over an append error
        val errorState = pagingItems.loadState.refresh as? LoadState.Error
            ?: pagingItems.loadState.append as? LoadState.Error
        error = errorState?.error?.localizedMessage
    }

    // The spinner shows only while a refresh is loading, and pulling calls refresh, which reloads
    // the list from its first page.
    PullToRefreshBox(
        isRefreshing = pagingItems.loadState.refresh is LoadState.Loading,
        onRefresh = { pagingItems.refresh() },
        state = pullToRefreshState,
    ) {
        LazyColumn(Modifier.fillMaxSize()) {
            items(pagingItems.itemCount) { index ->
                when (val item = pagingItems[index]) {
                    is SubscriptionsActivityUiModel.Header -> {
                        MonthHeader(item.title)
                    }

                    is SubscriptionsActivityUiModel.Item -> {
                        // Neighbours are read by index to decide grouping; at the list ends the
                        // missing neighbour is null, which counts as a group boundary.
                        val previousItem =
                            if (index > 0) pagingItems[index - 1] else null
                        val nextItem =
                            if (index < pagingItems.itemCount - 1) pagingItems[index + 1] else null
                        // Example: for A(g1), B(g1), Header, C(g1), A is first but not last, B is
                        // last because a header follows, and C starts a new group even though its
                        // key matches B.
                        val isFirstInGroup = previousItem !is SubscriptionsActivityUiModel.Item ||
                                previousItem.groupKey != item.groupKey
                        val isLastInGroup = nextItem !is SubscriptionsActivityUiModel.Item ||
                                nextItem.groupKey != item.groupKey
                        ConsumptionHistoryItemView(
                            item = item.consumption,
                            isFirst = isFirstInGroup,
                            isLast = isLastInGroup,
                        )
                    }

                    // A null entry is a position whose data is not loaded yet, and it renders
                    // nothing.
                    null -> Unit
                }
            }
            // One extra loading row is added only while the next page is being appended.
            if (pagingItems.loadState.append is LoadState.Loading) {
                item(content = ComposableSingletonsSubscriptionsActivityTabKt.loadingItem)
            }
        }

        if (error != null) {
            ErrorAlertDialog(
                message = error ?: "",
                onDismiss = { error = null },
            )
        }
    }
}

/**
 * Adds more space above the label than below, setting each month apart from the group before it.
 */
@Composable
private fun MonthHeader(title: String) {
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp, start = 0.dp, end = 0.dp, bottom = 12.dp),
        text = title,
        color = colorResource(id = R.color.color_text_secondary),
        style = MaterialTheme.typography.labelMedium,
    )
}

@Preview
@Composable
fun SubscriptionsActivityTabPreview() {
    AppTheme {
    }
}
