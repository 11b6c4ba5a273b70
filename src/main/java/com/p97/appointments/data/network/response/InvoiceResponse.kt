package com.p97.appointments.data.network.response

/**
 * An invoice of a service event, with its line items and, once paid, the paid transaction.
 */
data class InvoiceResponse(
    val invoiceId: Long,
    val partnerInvoiceId: String? = null,
    val partnerInvoiceDate: String? = null,
    val invoiceStatuses: List<String>? = null,
    val serviceEvent: ServiceEventResponse? = null,
    val paidTransaction: PaidTransactionResponse? = null,
    val invoiceItems: List<InvoiceItemResponse>? = null,
    val currencyCode: String? = null,
    val totalAmount: Float = 0f,
    val transactionId: String? = null,
    val createdOn: String? = null,
    val createdBy: String? = null,
    val updatedOn: String? = null,
    val updatedBy: String? = null
)
