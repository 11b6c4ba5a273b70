/*
 * Hosts the subscription tiers Compose screen in a fragment and wires a Koin view model's state,
 * effects and events into SubscriptionTiersScreen. Picking a tier navigates to the terms screen
 * with the subscription and tier, and back pops the stack.
 */
package com.p97.ui.subscriptions.screen.tiers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.navigation.fragment.findNavController
import com.p97.subscriptions.domain.model.Subscription
import com.p97.subscriptions.domain.model.Tier
import com.p97.ui.base.compose.theme.AppTheme
import com.p97.ui.base.compose.viewmodel.ComposeBaseFragment
import org.koin.androidx.compose.koinViewModel

internal class SubscriptionTiersFragment : ComposeBaseFragment() {

    @Composable
    override fun SetComposeContent() {
        AppTheme {
            // Resolved during composition, so the view model is looked up from Koin and tied to
            // the current ViewModelStoreOwner, not recreated on each recomposition.
            val model = koinViewModel<SubscriptionTiersViewModel>()

            SubscriptionTiersScreen(
                viewState = model.uiState,
                baseState = model.baseState.collectAsState().value,
                effectFlow = model.effectFlow,
                onEvent = model::obtainEvent,
                onBackButtonClick = ::goBack,
                onTierSelected = ::onTierSelected,
            )
        }
    }

    private fun onTierSelected(subscription: Subscription, tier: Tier) {
        findNavController().navigate(
            SubscriptionTiersFragmentDirections
                .actionSubscriptionTiersFragmentToSubscriptionTermsFragment(
                    subscription, tier
                )
        )
    }

    private fun goBack() {
        findNavController().popBackStack()
    }
}
