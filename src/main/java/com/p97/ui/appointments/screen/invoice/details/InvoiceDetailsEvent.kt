/*
 * Events fed into the invoice details logic; InitWallet may carry a null wallet when none is
 * available.
 */
package com.p97.ui.appointments.screen.invoice.details

import com.p97.wallets.data.response.Wallet

sealed class InvoiceDetailsEvent {
    data object CloseInvoice : InvoiceDetailsEvent()

    data object SelectWallet : InvoiceDetailsEvent()

    data object PayForInvoice : InvoiceDetailsEvent()

    data object RefreshInvoice : InvoiceDetailsEvent()

    data class InitWallet(val wallet: Wallet?) : InvoiceDetailsEvent()
}
