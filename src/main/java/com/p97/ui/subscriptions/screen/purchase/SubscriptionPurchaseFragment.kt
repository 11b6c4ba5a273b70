/*
 * Shows the subscription purchase screen and turns its callbacks into navigation. State from the
 * Koin view model goes to SubscriptionPurchaseScreen, and screen events go back through
 * obtainEvent. On first composition, any wallet stored in the current back stack entry's saved
 * state is sent as InitWallets. Payment success opens the success screen with the subscription and
 * tier.
 */
package com.p97.ui.subscriptions.screen.purchase

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.fragment.findNavController
import com.p97.subscriptions.domain.model.Subscription
import com.p97.subscriptions.domain.model.Tier
import com.p97.ui.base.compose.theme.AppTheme
import com.p97.ui.base.compose.viewmodel.ComposeBaseFragment
import com.p97.wallets.data.response.Wallet
import org.koin.androidx.compose.koinViewModel

class SubscriptionPurchaseFragment : ComposeBaseFragment() {

    @Composable
    override fun SetComposeContent() {
        AppTheme {
            val viewModel = koinViewModel<SubscriptionPurchaseViewModel>()
            val uiState = viewModel.uiState
            val effectFlow = viewModel.effectFlow
            val wallet = viewModel.walletViewState
            val baseState by viewModel.baseState.collectAsState()

            // Keyed on Unit, so the wallet is read and sent once when this content enters
            // composition, not on every recomposition.
            LaunchedEffect(Unit) {
                val selectedWallet = getSelectedWallet()
                viewModel.obtainEvent(SubscriptionPurchaseEvent.InitWallets(selectedWallet))
            }

            SubscriptionPurchaseScreen(
                viewState = uiState,
                baseState = baseState,
                walletState = wallet,
                effectFlow = effectFlow,
                onEvent = { event -> viewModel.obtainEvent(event) },
                onPaymentSuccess = ::onPaymentSuccess,
                onSelectWalletClick = ::onSelectWallet,
                onBackButtonClick = ::goBack
            )

        }
    }

    private fun onPaymentSuccess(subscription: Subscription, tier: Tier) {
        findNavController()
            .navigate(
                SubscriptionPurchaseFragmentDirections.actionSubscriptionPurchaseFragmentToSubscriptionSuccessFragment(
                    subscription = subscription,
                    tier = tier
                )
            )
    }

    /**
     * Goes to wallet selection by deep link URI rather than a generated direction.
     */
    private fun onSelectWallet() {
        findNavController()
            .navigate(Uri.parse("p97://wallet/select"))
    }

    private fun goBack() {
        findNavController().popBackStack()
    }

    /**
     * Gives null when there is no current entry or nothing is stored under "selectedWallet", and
     * that null is still passed to InitWallets.
     */
    private fun getSelectedWallet(): Wallet? {
        return findNavController().currentBackStackEntry?.savedStateHandle?.get<Wallet>("selectedWallet")
    }
}
