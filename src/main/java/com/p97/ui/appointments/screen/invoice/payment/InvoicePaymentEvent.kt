/*
 * Payment screen event for choosing a wallet; the chosen wallet can be null.
 */
package com.p97.ui.appointments.screen.invoice.payment

import com.p97.wallets.data.response.Wallet

internal sealed class InvoicePaymentEvent {
    data class SelectWallet(
        val selectedWallet: Wallet?,
    ) : InvoicePaymentEvent()
}
