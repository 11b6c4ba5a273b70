/*
 * Sends each invoice details effect to the one callback the caller passed in, unpacking the
 * invoice id and wallet for payment, so navigation and UI actions stay outside the effect model.
 */
package com.p97.ui.appointments.screen.invoice.details

import com.p97.wallets.data.response.Wallet

internal suspend fun handleInvoiceDetailsEffect(
    effect: InvoiceDetailsEffect,
    closeScreen: () -> Unit,
    payForInvoice: (invoiceId: Long, wallet: Wallet) -> Unit,
    selectWallet: () -> Unit,
    showPasscode: () -> Unit,
) {
    when (effect) {
        InvoiceDetailsEffect.CloseScreen -> closeScreen()
        is InvoiceDetailsEffect.PayForInvoice -> payForInvoice(
            effect.invoiceId,
            effect.wallet
        )
        InvoiceDetailsEffect.SelectWallet -> selectWallet()
        InvoiceDetailsEffect.ShowPasscode -> showPasscode()
    }
}
