/*
 * Lists the two ways invoice details can be shown: as an invoice or as a receipt.
 */
package com.p97.ui.appointments.screen.invoice.details.model

enum class InvoiceDetailsMode {
    INVOICE,
    RECEIPT,
}
