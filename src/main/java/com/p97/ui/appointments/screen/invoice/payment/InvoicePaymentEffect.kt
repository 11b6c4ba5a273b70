/*
 * One-off effects from the payment screen: close it, or open the details for a given invoice id.
 */
package com.p97.ui.appointments.screen.invoice.payment

internal sealed class InvoicePaymentEffect {
    data object CloseScreen : InvoicePaymentEffect()

    data class NavigateToInvoiceDetails(
        val invoiceId: Long,
    ) : InvoicePaymentEffect()
}
