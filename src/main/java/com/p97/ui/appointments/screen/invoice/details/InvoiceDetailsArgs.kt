/*
 * Reads the invoice details navigation arguments from a SavedStateHandle.
 */
package com.p97.ui.appointments.screen.invoice.details

import androidx.lifecycle.SavedStateHandle

import com.p97.ui.appointments.screen.invoice.details.model.InvoiceDetailsMode

internal class InvoiceDetailsArgs(
    val invoiceId: Long,
    val mode: InvoiceDetailsMode
) {

    /**
     * checkNotNull throws IllegalStateException when "invoiceId" is absent, while a missing "mode"
     * falls back to INVOICE.
     */
    internal constructor(savedStateHandle: SavedStateHandle) : this(
        invoiceId = checkNotNull(savedStateHandle["invoiceId"]),
        mode = savedStateHandle["mode"] ?: InvoiceDetailsMode.INVOICE
    )
}
