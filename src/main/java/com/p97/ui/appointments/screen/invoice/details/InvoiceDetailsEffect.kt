/*
 * One-off effects for the invoice details screen: closing, wallet selection, paying an invoice
 * with a wallet, or showing a passcode.
 */
package com.p97.ui.appointments.screen.invoice.details

import com.p97.wallets.data.response.Wallet

internal sealed class InvoiceDetailsEffect {
    data object CloseScreen : InvoiceDetailsEffect()

    data object SelectWallet : InvoiceDetailsEffect()

    data class PayForInvoice(
        val invoiceId: Long,
        val wallet: Wallet,
    ) : InvoiceDetailsEffect()

    data object ShowPasscode : InvoiceDetailsEffect()
}
