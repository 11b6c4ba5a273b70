/*
 * Hosts the invoice payment screen in Compose. It wraps the screen in the app theme and obtains
 * its view model from Koin. It passes the screen the view model's state, effect flow and event
 * handler. It turns the screen's two navigation callbacks into NavController actions: one pops
 * back, the other opens invoice details as a receipt.
 */
package com.p97.ui.appointments.screen.invoice.payment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.navigation.fragment.findNavController
import com.p97.ui.appointments.screen.invoice.details.model.InvoiceDetailsMode
import com.p97.ui.base.compose.theme.AppTheme
import com.p97.ui.base.compose.viewmodel.ComposeBaseFragment
import org.koin.androidx.compose.koinViewModel

class InvoicePaymentFragment : ComposeBaseFragment() {

    @Composable
    override fun SetComposeContent() {
        AppTheme {
            val screenViewModel = koinViewModel<InvoicePaymentViewModel>()
            InvoicePaymentScreen(
                viewState = screenViewModel.uiState,
                baseState = screenViewModel.baseState.collectAsState().value,
                effectFlow = screenViewModel.effectFlow,
                onEvent = screenViewModel::obtainEvent,
                onBackButtonClick = ::goBack,
                onNavigateToInvoiceDetails = ::onNavigateToInvoiceDetails,
            )
        }
    }

    /**
     * Passes RECEIPT explicitly, since the action's mode otherwise defaults to INVOICE.
     */
    private fun onNavigateToInvoiceDetails(invoiceId: Long) {
        findNavController().navigate(
            InvoicePaymentFragmentDirections.actionInvoicePaymentFragmentToInvoiceDetailsFragment(
                invoiceId = invoiceId,
                mode = InvoiceDetailsMode.RECEIPT
            )
        )
    }

    private fun goBack() {
        findNavController().popBackStack()
    }
}
