/*
 * Renders the subscriptions overview tab as a pull-to-refresh list with an active-subscriptions
 * section followed by an available-subscriptions section, each shown with its header only when its
 * list is non-empty. The base view state's loading flag drives the refresh indicator, and a pull
 * calls onRefresh so the caller can reload. Card clicks go back through the two callbacks, and an
 * error in the base state appears as a dismissible dialog.
 */
package com.p97.ui.subscriptions.screen.overview

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

import com.p97.subscriptions.domain.model.Subscription
import com.p97.subscriptions.domain.model.UserSubscription
import com.p97.ui.base.compose.ComposeBaseViewState
import com.p97.ui.base.compose.view.ErrorAlertDialog

@Composable
fun SubscriptionsOverviewTab(
    viewState: SubscriptionsOverviewViewState,
    baseState: ComposeBaseViewState,
    onRefresh: () -> Unit,
    onSubscriptionClick: (Subscription) -> Unit,
    onActiveSubscriptionClick: (UserSubscription) -> Unit
) {
    val pullState = rememberPullToRefreshState()

    // Handle error state
    HandleEffects(baseState = baseState)

    // The spinner follows baseState.isLoading alone, so it stays visible until the caller clears
    // that flag.
    PullToRefreshBox(
        isRefreshing = baseState.isLoading,
        onRefresh = onRefresh,
        state = pullState
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
        ) {
            // Active Subscriptions Section
            if (viewState.activeSubscriptions.isNotEmpty()) {
                item(content = ComposableSingletonsSubscriptionsOverviewTabKt.activeSubscriptionsHeader)
                // Index sets the card's position flags: with three items, index 0 is first and
                // index 2 is last, and a single item is both. Keys must be unique across the whole
                // column, including the available section.
                itemsIndexed(
                    items = viewState.activeSubscriptions,
                    key = { _, it -> it.id }
                ) { index, subscription ->
                    ActiveSubscriptionCard(
                        subscription = subscription,
                        isFirst = index == 0,
                        isLast = index == viewState.activeSubscriptions.lastIndex,
                        onSubscriptionClick = onActiveSubscriptionClick
                    )
                }
            }

            // Available Subscriptions Section
            if (viewState.availableSubscriptions.isNotEmpty()) {
                item(content = ComposableSingletonsSubscriptionsOverviewTabKt.availableSubscriptionsHeader)
                items(
                    items = viewState.availableSubscriptions,
                    key = { it.id }
                ) { subscription ->
                    AvailableSubscriptionCard(
                        subscription = subscription,
                        onSubscriptionClick = onSubscriptionClick
                    )
                }
            }
        }
    }
}

@Composable
private fun HandleEffects(
    baseState: ComposeBaseViewState
) {
    var currentError by remember { mutableStateOf<String?>(null) }

    // Reruns only when a new, unequal baseState arrives and copies its error, so a null error
    // there also hides the dialog.
    LaunchedEffect(baseState) {
        currentError = baseState.error
    }

    // Dismissing clears only the local copy, so the dialog stays hidden until the next baseState
    // change.
    currentError?.let { errorMessage ->
        ErrorAlertDialog(errorMessage, onDismiss = { currentError = null })
    }
}
