/*
 * Holds one invoice as immutable data, nesting its service event, paid transaction and line items
 * alongside creation and update audit fields.
 */
package com.p97.appointments.data.local.entity

/**
 * Only invoiceId must be given; totalAmount defaults to 0f and every other field to null.
 */
data class InvoiceEntity(
    val invoiceId: Long,
    val partnerInvoiceId: String? = null,
    val partnerInvoiceDate: String? = null,
    val invoiceStatuses: List<String>? = null,
    val serviceEvent: ServiceEventEntity? = null,
    val paidTransaction: PaidTransactionEntity? = null,
    val invoiceItems: List<InvoiceItemEntity>? = null,
    val currencyCode: String? = null,
    val totalAmount: Float = 0f,
    val transactionId: String? = null,

    val createdOn: String? = null,
    val createdBy: String? = null,
    val updatedOn: String? = null,
    val updatedBy: String? = null
)
