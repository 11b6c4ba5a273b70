/*
 * Hosts the subscription terms screen in a fragment. Inside the app theme it gets the view model
 * from Koin, reads its UI and base state, and passes screen events to it. Back and Agree clicks
 * are handled here instead: Back pops the back stack, and Agree navigates to the payment screen
 * with the chosen subscription and tier.
 */
package com.p97.ui.subscriptions.screen.terms

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.fragment.findNavController

import com.p97.subscriptions.domain.model.Subscription
import com.p97.subscriptions.domain.model.Tier
import com.p97.ui.base.compose.ComposeBaseViewState
import com.p97.ui.base.compose.theme.AppTheme
import com.p97.ui.base.compose.viewmodel.ComposeBaseFragment

import org.koin.androidx.compose.koinViewModel

class SubscriptionTermsFragment : ComposeBaseFragment() {
    @Composable
    override fun SetComposeContent() {
        AppTheme {
            val viewModel: SubscriptionTermsViewModel = koinViewModel()
            val uiState = viewModel.getUiState()
            // Collected as Compose state, so each new base state recomposes the screen.
            val baseState: ComposeBaseViewState by viewModel.baseState.collectAsState()
            val handleEvents = viewModel::obtainEvent
            val onBack = ::goBack
            val onAgree = ::onAgreeButtonClick

            SubscriptionTermsScreen(
                viewState = uiState,
                baseState = baseState,
                onEvent = handleEvents,
                onBackButtonClick = onBack,
                onAgreeButtonClick = onAgree,
            )
        }
    }

    private fun goBack() {
        findNavController().popBackStack()
    }

    /**
     * Receives the subscription and tier from the screen and passes them unchanged as arguments to
     * the payment destination.
     */
    private fun onAgreeButtonClick(subscription: Subscription, tier: Tier) {
        findNavController().navigate(
            SubscriptionTermsFragmentDirections.actionSubscriptionTermsFragmentToSubscriptionPaymentFragment(
                subscription = subscription,
                tier = tier,
            ),
        )
    }
}
