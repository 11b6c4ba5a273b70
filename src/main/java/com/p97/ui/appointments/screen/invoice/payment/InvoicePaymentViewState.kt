/*
 * Holds the screen's invoice id and chosen wallet, null when none is chosen.
 */
package com.p97.ui.appointments.screen.invoice.payment

import com.p97.wallets.data.response.Wallet

data class InvoicePaymentViewState(
    val invoiceId: Long,
    val selectedWallet: Wallet? = null
)
