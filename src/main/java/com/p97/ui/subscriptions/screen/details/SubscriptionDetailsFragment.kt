/*
 * Hosts a subscription details screen drawn with Compose, and connects the screen's callbacks to
 * navigation and its state and events to a view model obtained through Koin. Data passes between
 * screens as navigation results. A wallet chosen elsewhere is read once from this back stack
 * entry's saved state. A true "should_refresh_subscription_details" result reloads the details. A
 * "should_refresh_subscriptions" result is passed back to the previous screen. The result observer
 * is registered in onViewCreated, so it is tied to the view lifecycle.
 */
package com.p97.ui.subscriptions.screen.details

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.navigation.fragment.findNavController
import com.p97.common.utils.getNavigationResult
import com.p97.common.utils.setNavigationResult
import com.p97.ui.base.compose.theme.AppTheme
import com.p97.ui.base.compose.viewmodel.ComposeBaseFragment
import com.p97.wallets.data.response.Wallet
import org.koin.androidx.viewmodel.ext.android.viewModel

class SubscriptionDetailsFragment: ComposeBaseFragment() {

    private val viewModel: SubscriptionDetailsViewModel by viewModel()

    @Composable
    override fun SetComposeContent() {
        AppTheme {
            // Collecting these flows as Compose state recomposes the screen whenever base or
            // payment method state changes, while uiState is passed through unchanged.
            val baseState = viewModel.baseState.collectAsState()
            val paymentMethodState = viewModel.paymentMethodViewState.collectAsState()
            SubscriptionDetailsScreen(
                viewState = viewModel.uiState,
                baseState = baseState.value,
                paymentMethodState = paymentMethodState.value,
                effectFlow = viewModel.effectFlow,
                onEvent = viewModel::obtainEvent,
                onSelectWalletClick = ::onSelectWallet,
                onBackButtonClick = ::goBack,
                onShowWebScreenClick = ::onShowWebScreen,
                onSubscriptionsShouldRefresh = ::setSubscriptionsShouldRefresh,
                onSelectCancelReason = ::openSelectCancelReason
            )
            // Runs once when the content enters composition, after the screen has started collecting
            // the view model's effects (an effect sent before that is lost). A wallet handed back under
            // "selectedWallet" takes priority; otherwise the wallet list is initialised from
            // scratch.
            LaunchedEffect(Unit) {
                getSelectedWallet()
                    ?.let { wallet ->
                        viewModel.obtainEvent(SubscriptionDetailsEvent.UpdateSelectedWallet(wallet))
                    }
                    ?: viewModel.obtainEvent(SubscriptionDetailsEvent.InitWallets)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeRefreshSubscriptionDetailsResult()
    }

    private fun onShowWebScreen(title: String, url: String) {
        findNavController().navigate(
            SubscriptionDetailsFragmentDirections.actionSubscriptionDetailsFragmentToSubscriptionWebFragment(
                title = title,
                url = url
            )
        )
    }

    private fun onSelectWallet() {
        // Navigates by a deep link URI rather than a generated direction; on return,
        // getSelectedWallet looks for the choice under "selectedWallet".
        val uri = Uri.parse("p97://wallet/select")
        findNavController().navigate(uri)
    }

    private fun goBack() {
        findNavController().popBackStack()
    }

    private fun getSelectedWallet(): Wallet? {
        val savedStateHandle = findNavController()
            .currentBackStackEntry
            ?.savedStateHandle
        val wallet = savedStateHandle?.get<Wallet>("selectedWallet")
        // Removing the key after reading makes the hand-off one-shot, so a later return without a
        // new selection falls back to InitWallets instead of applying the old wallet again.
        savedStateHandle?.remove<Wallet>("selectedWallet")
        return wallet
    }

    private fun setSubscriptionsShouldRefresh() {
        // Passes true under "should_refresh_subscriptions" through the shared helper; this is
        // called from the screen and again on each refresh result.
        setNavigationResult(
            result = true,
            key = "should_refresh_subscriptions"
        )
    }

    private fun openSelectCancelReason(subscriberId: String) {
        findNavController().navigate(
            SubscriptionDetailsFragmentDirections.actionSubscriptionDetailsFragmentToSelectCancelReasonFragment(
                subscriberId = subscriberId
            )
        )
    }

    private fun refreshSubscriptionDetails() {
        viewModel.loadSubscriptionDetails()
    }

    private fun observeRefreshSubscriptionDetailsResult() {
        getNavigationResult<Boolean>(key = "should_refresh_subscription_details")?.observe(viewLifecycleOwner) { result ->
            if (result == true) {
                refreshSubscriptionDetails()
            }
            // The key is cleared from this entry's saved state after handling, and the
            // subscriptions list is flagged for refresh even when the result was false or null.
            findNavController().currentBackStackEntry?.savedStateHandle?.remove<Boolean?>("should_refresh_subscription_details")
            setSubscriptionsShouldRefresh()
        }
    }
}

/**
 * Holds the same text as the literal observed above, so a screen that sends this result has to use
 * exactly this key.
 */
const val shouldRefreshSubscriptionDetailsKey = "should_refresh_subscription_details"
