/*
 * Immutable screen state replaced via copy; defaults mean empty title, no invoice rows, no
 * selected wallet.
 */
package com.p97.ui.appointments.screen.invoice.details

import com.p97.ui.appointments.screen.invoice.details.model.InvoiceDetailsUiModel
import com.p97.wallets.data.response.Wallet

internal data class InvoiceDetailsViewState(
    val title: String = "",
    val invoice: List<InvoiceDetailsUiModel> = emptyList(),
    val selectedWallet: Wallet? = null,
)
