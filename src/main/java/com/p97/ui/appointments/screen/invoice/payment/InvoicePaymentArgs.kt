/*
 * Carries the invoice id and the chosen wallet for the payment screen; the secondary constructor
 * reads both from SavedStateHandle.
 */
package com.p97.ui.appointments.screen.invoice.payment

import androidx.lifecycle.SavedStateHandle
import com.p97.wallets.data.response.Wallet

internal class InvoicePaymentArgs(
    val invoiceId: Long,
    val wallet: Wallet,
) {
    /**
     * Throws IllegalStateException if either the "invoiceId" or the "wallet" key is absent.
     */
    constructor(savedStateHandle: SavedStateHandle) : this(
        invoiceId = savedStateHandle["invoiceId"] ?: error("Required value was null."),
        wallet = savedStateHandle["wallet"] ?: error("Required value was null."),
    )
}
