/*
 * Hosts the premium card top-up screen in Compose, feeding the view model's three state flows into
 * it and turning its callbacks into navigation. The chosen wallet travels through the saved state
 * of the current back stack entry under "selectedWallet". Choosing a card clears that key and
 * opens the selection screen, and on return the stored wallet is sent to the view model. A
 * passcode-check signal opens the verify deep link.
 */
package com.p97.walletui.wallets.bsm.premiumcard.topup

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.navigation.fragment.findNavController
import com.google.accompanist.themeadapter.material.MdcTheme
import com.p97.common.utils.setNavigationResult
import com.p97.passcode.LaunchMode
import com.p97.ui.base.compose.viewmodel.ComposeBaseFragment
import com.p97.wallets.data.response.Wallet
import org.koin.androidx.compose.koinViewModel

internal class PremiumCardTopUpFragment : ComposeBaseFragment() {

    @Composable
    override fun SetComposeContent() {
        val viewModel: PremiumCardTopUpViewModel = koinViewModel()
        val viewState by viewModel.viewState.collectAsState()
        val walletViewState by viewModel.walletViewState.collectAsState()
        val baseViewState by viewModel.baseState.collectAsState()

        // Passes on the wallet handed back by the selection screen through this entry's saved
        // state, once per wallet handed back. It is null when none was handed back.
        remember(getSelectedWallet()) { viewModel.obtainEvent(PremiumCardTopUpEvent.InitWallets(selectedWallet = getSelectedWallet())) }

        // Keyed on Unit, so the collector starts once for the life of the composition and every
        // signal emitted after that opens the passcode screen.
        LaunchedEffect(Unit) {
            viewModel.onCheckPasscode.collect {
                openEnterPasscodeScreen()
            }
        }

        MdcTheme {
            PremiumCardTopUpScreen(
                viewState = viewState,
                baseState = baseViewState,
                walletState = walletViewState,
                obtainEvent = viewModel::obtainEvent,
                onBackButtonClick = ::goBack,
                onSuccessDialogDismiss = ::goBackAndRefresh,
                onChooseCardClicked = { openBsmSelectWalletScreen(walletViewState.wallet) },
                onAddCardClicked = ::openAddWalletScreen,
            )
        }
    }

    private fun goBack() {
        findNavController().popBackStack()
    }

    private fun goBackAndRefresh() {
        // Marks a successful top-up under this key before leaving, so the flag is set only when
        // the success dialog is dismissed and not on a plain back press.
        setNavigationResult(true, "topUpSuccessfulKey")
        goBack()
    }

    private fun openBsmSelectWalletScreen(selectedWallet: Wallet?) {
        // Clearing first drops the wallet from an earlier pick, so the saved state next holds only
        // what the selection screen writes back.
        clearSelectedWallet()
        findNavController().navigate(
            PremiumCardTopUpFragmentDirections.actionPremiumCardTopUpFragmentToBsmWalletSelectionFragment(
                selectedWallet = selectedWallet,
            ),
        )
    }

    private fun openAddWalletScreen() {
        findNavController().navigate(
            PremiumCardTopUpFragmentDirections.actionPremiumCardTopUpFragmentToAddPaymentFragment(),
        )
    }

    private fun openEnterPasscodeScreen() {
        findNavController().navigate(
            Uri.parse("p97://passcode/${LaunchMode.VERIFY}"),
        )
    }

    private fun getSelectedWallet(): Wallet? {
        // Returns null when there is no current entry or nothing is stored under the key.
        return findNavController().currentBackStackEntry?.savedStateHandle?.get<Wallet>("selectedWallet")
    }

    private fun clearSelectedWallet() {
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<Wallet>("selectedWallet")
    }
}
