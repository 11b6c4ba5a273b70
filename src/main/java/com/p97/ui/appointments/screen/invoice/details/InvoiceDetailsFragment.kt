/*
 * Hosts the invoice details Compose screen in a fragment and turns the screen's callbacks into
 * navigation. On first composition it takes any wallet left in the current back stack entry's
 * saved state by the wallet selection screen and sends it to the view model as an init event. The
 * screen draws from the view model's state, base state and effect flow. Wallet selection, passcode
 * entry, payment and back are handled by deep links, generated directions or popping the stack.
 */
@file:JvmName("InvoiceDetailsFragmentKt")

package com.p97.ui.appointments.screen.invoice.details

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.net.toUri
import androidx.navigation.fragment.findNavController
import com.p97.i18n.utils.localized
import com.p97.ui.appointments.R
import com.p97.ui.base.compose.theme.AppTheme
import com.p97.ui.base.compose.viewmodel.ComposeBaseFragment
import com.p97.wallets.data.response.Wallet
import org.koin.androidx.compose.koinViewModel

internal class InvoiceDetailsFragment : ComposeBaseFragment() {
    @Composable
    override fun SetComposeContent() {
        AppTheme(isDarkMode = false) {
            val vm: InvoiceDetailsViewModel = koinViewModel()
            val viewState = vm.uiState
            val baseViewState by vm.baseState.collectAsState()
            val effectFlow = vm.effectFlow

            // Keyed on Unit, so it runs each time this content enters composition rather than on
            // every recomposition.
            LaunchedEffect(Unit) {
                vm.obtainEvent(InvoiceDetailsEvent.InitWallet(wallet = getSelectedWallet()))
            }

            InvoiceDetailsScreen(
                viewState = viewState,
                baseState = baseViewState,
                effectFlow = effectFlow,
                onEvent = vm::obtainEvent,
                onBackButtonClick = ::goBack,
                onSelectWallet = ::selectWallet,
                onShowPasscode = ::showPasscode,
                onPayForInvoice = ::payForInvoice,
            )
        }
    }

    private fun showPasscode() {
        // The localized title string is placed in the deep link path.
        findNavController().navigate("p97://paypasscode/${R.string.pzv5_pay_for_invoice_title.localized()}".toUri())
    }

    private fun selectWallet() {
        findNavController().navigate("p97://wallet/select".toUri())
    }

    // Reads the wallet returned by the wallet selection screen and clears it so it is consumed once.
    private fun getSelectedWallet(): Wallet? = findNavController()
        .currentBackStackEntry
        ?.savedStateHandle?.run {
            val wallet = get<Wallet>("selectedWallet")
            remove<Wallet>("selectedWallet")
            wallet
        }

    /**
     * Generated directions carry the invoice id and the chosen wallet as arguments to the payment
     * destination.
     */
    private fun payForInvoice(id: Long, wallet: Wallet) {
        findNavController().navigate(
            InvoiceDetailsFragmentDirections.actionInvoiceDetailsFragmentToInvoicePaymentFragment(
                invoiceId = id,
                wallet = wallet,
            ),
        )
    }

    private fun goBack() {
        findNavController().popBackStack()
    }
}

/**
 * Same string as the literal key read and removed in getSelectedWallet.
 */
const val selectedWalletKey = "selectedWallet"
