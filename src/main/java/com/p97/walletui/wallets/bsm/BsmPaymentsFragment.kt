/*
 * Shows the BSM payments screen inside a fragment. It wraps BsmPaymentsScreen in MdcTheme and
 * feeds it the view and base state of two view models. Screen events go back to those view models,
 * and the screen's click callbacks lead to navigation actions. The wallets list is reloaded on
 * every resume, so returning from a screen opened here shows current data.
 */
package com.p97.walletui.wallets.bsm

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.fragment.findNavController

import com.google.accompanist.themeadapter.material.MdcTheme
import com.p97.loyalty.data.network.response.ConsumerCard
import com.p97.ui.base.compose.viewmodel.ComposeBaseFragment
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.wallets.bsm.premiumcard.list.PremiumCardsListViewModel
import com.p97.walletui.wallets.bsm.wallets.list.WalletsListViewModel

import org.koin.androidx.compose.koinViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class BsmPaymentsFragment : ComposeBaseFragment() {
    /**
     * Lazily created by the Koin fragment delegate, so onResume and the composition share one
     * instance.
     */
    private val walletsListViewModel: WalletsListViewModel by viewModel()

    @Composable
    override fun SetComposeContent() {
        MdcTheme {
            // collectAsState recomposes the screen whenever any of the four flows emits.
            val viewState by walletsListViewModel.viewState.collectAsState()
            val baseState by walletsListViewModel.baseState.collectAsState()
            // Resolved inside the composition rather than by a fragment delegate, so only the
            // composable code reaches it and onResume does not refresh it.
            val premiumCardsListViewModel: PremiumCardsListViewModel = koinViewModel()
            val premiumCardsListViewState by premiumCardsListViewModel.viewState.collectAsState()
            val premiumCardsListBaseState by premiumCardsListViewModel.baseState.collectAsState()
            BsmPaymentsScreen(
                walletsListViewState = viewState,
                walletsListBaseViewState = baseState,
                walletsListObtainEvent = walletsListViewModel::obtainEvent,
                premiumCardsListViewState = premiumCardsListViewState,
                premiumCardsListBaseViewState = premiumCardsListBaseState,
                premiumCardsListObtainEvent = premiumCardsListViewModel::obtainEvent,
                onBackButtonClick = ::goBack,
                onAddPaymentButtonClick = ::openAddPaymentScreen,
                onWalletItemClick = ::openCardDetailsScreen,
                onPremiumCardItemClick = ::openPremiumCardDetailsScreen
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on the first resume as well as on each return, so the list loads even before any
        // user action.
        walletsListViewModel.refreshWallets()
    }

    private fun goBack() {
        findNavController().popBackStack()
    }

    private fun openAddPaymentScreen() {
        findNavController().navigate(
            BsmPaymentsFragmentDirections.actionPaymentsBsmFragmentToAddPaymentFragment()
        )
    }

    private fun openCardDetailsScreen(card: Wallet) {
        // Case-insensitive match, so "PREPAID_CLOSED_LOOP" also opens gift card details, and any
        // other provider name opens the regular card details.
        if (card.fundingProviderName.equals("prepaid_closed_loop", ignoreCase = true)) {
            findNavController().navigate(
                BsmPaymentsFragmentDirections.actionPaymentsBsmFragmentToGiftCardDetailsFragment(
                    0,
                    card
                )
            )
        } else {
            findNavController().navigate(
                BsmPaymentsFragmentDirections.actionPaymentsBsmFragmentToCardDetailsFragment(
                    0,
                    card
                )
            )
        }

    }

    /**
     * All three arguments are handed to the premium card details destination unchanged.
     */
    private fun openPremiumCardDetailsScreen(
        loyaltyProgramId: String,
        phoneNumber: String,
        card: ConsumerCard
    ) =
        findNavController().navigate(
            BsmPaymentsFragmentDirections
                .actionPaymentsBsmFragmentToPremiumCardDetailsFragment(
                    loyaltyProgramId,
                    phoneNumber,
                    card
                )
        )
}
