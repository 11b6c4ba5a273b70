/*
 * Shows the subscriptions screen in Compose, combining the overview state from one view model with
 * paged activity from another, and turns taps into navigation or a reload. Once the view exists,
 * it watches for a Boolean navigation result under "should_refresh_subscriptions"; a true value
 * reloads the subscriptions, and the entry is then removed so it is handled once.
 */
package com.p97.ui.subscriptions.screen

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.navigation.fragment.findNavController
import androidx.paging.compose.collectAsLazyPagingItems
import com.p97.common.utils.getNavigationResult
import com.p97.subscriptions.domain.model.Subscription
import com.p97.subscriptions.domain.model.UserSubscription
import com.p97.ui.base.compose.theme.AppTheme
import com.p97.ui.base.compose.viewmodel.ComposeBaseFragment
import com.p97.ui.subscriptions.screen.activity.SubscriptionsActivityViewModel
import com.p97.ui.subscriptions.screen.activity.SubscriptionsActivityViewState
import com.p97.ui.subscriptions.screen.overview.SubscriptionsOverviewViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SubscriptionsFragment : ComposeBaseFragment() {

    private val viewModel: SubscriptionsOverviewViewModel by viewModel()

    private val activityViewModel: SubscriptionsActivityViewModel by viewModel()

    @Composable
    override fun SetComposeContent() {
        AppTheme {
            // uiState is passed as read, while baseState is collected so that recomposition
            // follows its changes.
            val uiState = viewModel.uiState
            val baseState = viewModel.baseState.collectAsState()
            val pagingFlow = activityViewModel.pagingFlow.collectAsLazyPagingItems()
            // This wrapper is rebuilt on each recomposition around the current lazy paging items.
            val activityState = SubscriptionsActivityViewState(pagingFlow)
            SubscriptionsScreen(
                overviewViewState = uiState,
                overviewBaseState = baseState.value,
                overviewOnRefresh = ::refreshSubscriptions,
                activityViewState = activityState,
                onBackButtonClick = ::goBack,
                onSubscriptionClick = ::onSubscriptionClick,
                onActiveSubscriptionClick = ::onActiveSubscriptionClick,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing here with viewLifecycleOwner ties the listener to the view's lifetime rather
        // than the fragment's.
        observeRefreshSubscriptionsResult()
    }

    private fun refreshSubscriptions() {
        viewModel.loadSubscriptions()
    }

    /**
     * Active user subscriptions open the details screen, and each carries its own object as the
     * navigation argument.
     */
    private fun onActiveSubscriptionClick(subscription: UserSubscription) {
        findNavController().navigate(
            SubscriptionsFragmentDirections.actionSubscriptionsFragmentToSubscriptionDetailsFragment(
                subscription
            )
        )
    }

    private fun goBack() {
        findNavController().popBackStack()
    }

    /**
     * Plain subscriptions open the tiers screen instead.
     */
    private fun onSubscriptionClick(subscription: Subscription) {
        findNavController().navigate(
            SubscriptionsFragmentDirections.actionSubscriptionsFragmentToSubscriptionTiersFragment(
                subscription
            )
        )
    }

    private fun observeRefreshSubscriptionsResult() {
        // Only an exact true triggers a reload, so null or false values are skipped, but the key
        // is still cleared after each delivery.
        getNavigationResult<Boolean>("should_refresh_subscriptions")?.observe(viewLifecycleOwner) { shouldRefresh ->
            if (shouldRefresh == true) {
                refreshSubscriptions()
            }
            // Consume the result so it is not handled again
            findNavController().currentBackStackEntry?.savedStateHandle?.remove<Boolean>(
                "should_refresh_subscriptions",
            )
        }
    }
}

/**
 * Holds the same text as the key used above, so the two must stay equal for the refresh signal to
 * reach this screen.
 */
public const val shouldRefreshSubscriptionsKey: String = "should_refresh_subscriptions"
