/*
 * Hosts the Compose wallet selection screen in a fragment, feeding it the Koin-provided view
 * model's view and base state and routing its callbacks to navigation. Tapping a wallet hands it
 * back to the previous destination as a navigation result and pops the stack. Back pops with no
 * result, and the add button navigates forward to the add-payment screen. Wallets are reloaded on
 * every resume, so the list is fetched again after returning from the add-payment screen.
 */
package com.p97.walletui.wallets.bsm.wallets.selection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.navigation.fragment.findNavController
import com.google.accompanist.themeadapter.material.MdcTheme
import com.p97.common.utils.setNavigationResult
import com.p97.ui.base.compose.viewmodel.ComposeBaseFragment
import com.p97.wallets.data.response.Wallet
import org.koin.androidx.viewmodel.ext.android.viewModel

class BsmWalletSelectionFragment : ComposeBaseFragment() {

    private val viewModel: BsmWalletSelectionViewModel by viewModel()

    @Composable
    override fun SetComposeContent() {
        MdcTheme {
            WalletSelectionScreen(
                viewState = viewModel.viewState.collectAsState().value,
                baseState = viewModel.baseState.collectAsState().value,
                obtainEvent = remember(viewModel) { viewModel::obtainEvent },
                onWalletItemClick = remember(this) { ::returnSelectedWallet },
                onBackButtonClick = remember(this) { ::goBack },
                onAddPaymentButtonClick = remember(this) { ::openAddPaymentScreen },
            )
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.reloadWallets()
    }

    private fun goBack() {
        findNavController().popBackStack()
    }

    private fun returnSelectedWallet(selectedWallet: Wallet) {
        // The result is stored before popping, so the previous destination can read it under the
        // "selectedWallet" key, which must match the key it reads.
        setNavigationResult(selectedWallet, "selectedWallet")
        findNavController().popBackStack()
    }

    private fun openAddPaymentScreen() {
        findNavController().navigate(BsmWalletSelectionFragmentDirections.actionBsmWalletSelectionFragmentToAddPaymentFragment())
    }
}
