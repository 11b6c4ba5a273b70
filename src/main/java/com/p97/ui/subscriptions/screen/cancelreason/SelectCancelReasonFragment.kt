/*
 * Shows the cancel-reason screen inside the app theme and connects it to a Koin-provided view
 * model's state, effects and events. Back pops the navigation stack. A successful cancel first
 * stores true as a navigation result under the refresh key, for whichever destination reads that
 * key, and then pops.
 */
package com.p97.ui.subscriptions.screen.cancelreason

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.navigation.fragment.findNavController
import com.p97.common.utils.setNavigationResult
import com.p97.ui.base.compose.theme.AppTheme
import com.p97.ui.base.compose.viewmodel.ComposeBaseFragment
import org.koin.androidx.compose.koinViewModel

internal class SelectCancelReasonFragment : ComposeBaseFragment() {

    @Composable
    override fun SetComposeContent() {
        AppTheme {
            val viewModel = koinViewModel<SubscriptionCancelReasonViewModel>()
            val uiState = viewModel.uiState
            // collectAsState makes the screen recompose each time baseState emits a new value.
            val baseState = viewModel.baseState.collectAsState()

            SubscriptionCancelReasonScreen(
                viewState = uiState,
                baseState = baseState.value,
                effectFlow = viewModel.effectFlow,
                onEvent = { event -> viewModel.obtainEvent(event) },
                onBackButtonClick = ::goBack,
                onCancelSuccess = ::onCancelSuccess,
            )
        }
    }

    private fun goBack() {
        findNavController().popBackStack()
    }

    private fun onCancelSuccess() {
        setSubscriptionsShouldRefresh()
        goBack()
    }

    private fun setSubscriptionsShouldRefresh() {
        // The key string must match the one the receiving screen reads, or the refresh flag is
        // never seen.
        setNavigationResult(
            true,
            "should_refresh_subscription_details",
        )
    }
}
