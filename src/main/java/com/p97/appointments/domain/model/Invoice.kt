/*
 * Immutable invoice record in which only invoiceId is required; every other field defaults to
 * null, or to 0f for totalAmount, so a partly filled invoice can be built.
 */
package com.p97.appointments.domain.model

/**
 * As a data class, equality, hashing and copy cover all fourteen fields, including the nested
 * lists and objects.
 */
data class Invoice(
    val invoiceId: Long,
    val partnerInvoiceId: String? = null,
    val partnerInvoiceDate: String? = null,
    val invoiceStatuses: List<String>? = null,
    val appointment: Appointment? = null,
    val paidTransaction: PaidTransaction? = null,
    val invoiceItems: List<InvoiceItem>? = null,
    val currencyCode: String? = null,
    val totalAmount: Float = 0f,
    val transactionId: String? = null,
    val createdOn: String? = null,
    val createdBy: String? = null,
    val updatedOn: String? = null,
    val updatedBy: String? = null
)
