/*
 * Pairs a required invoice with a payment response that may be absent.
 */
package com.p97.appointments.data.network.response

data class InvoiceResponseWrapper(
    val invoice: InvoiceResponse,
    val paymentResponse: PaymentResponse?
)
