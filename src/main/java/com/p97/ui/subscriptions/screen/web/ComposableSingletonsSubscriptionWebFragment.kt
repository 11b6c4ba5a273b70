/*
 * Builds the subscription web screen from a view model that Koin provides. It passes the view
 * model's UI state, its collected base state and a back handler that does nothing to
 * SubscriptionWebScreen.
 */
package com.p97.ui.subscriptions.screen.web

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember

import com.p97.ui.base.compose.ComposeBaseViewState

import org.koin.androidx.compose.koinViewModel

@Composable
internal fun SubscriptionWebFragmentComposable() {
    val subscriptionWebViewModel: SubscriptionWebViewModel = koinViewModel<SubscriptionWebViewModel>()
    val uiState: SubscriptionWebViewState = subscriptionWebViewModel.uiState
    // baseState is collected, so this composable recomposes each time it emits a new value.
    // uiState is read as a plain property on each composition.
    val baseState: ComposeBaseViewState by subscriptionWebViewModel.baseState.collectAsState()
    // No-op back click handler
    val emptyLambda: () -> Unit = remember { {} }
    SubscriptionWebScreen(viewState = uiState, baseState = baseState, onBackButtonClick = emptyLambda)
}
