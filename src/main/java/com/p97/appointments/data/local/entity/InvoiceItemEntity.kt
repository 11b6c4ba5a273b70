/*
 * Holds one invoice line as immutable data, tied to its invoice through invoiceId.
 */
package com.p97.appointments.data.local.entity

/**
 * invoiceId is required; amount defaults to 0f, others to null.
 */
data class InvoiceItemEntity(
    val invoiceLineItemId: Long? = null,
    val invoiceId: Long,
    val displayOrder: Int? = null,
    val itemCode: String? = null,
    val itemDescription: String? = null,
    val amount: Float = 0f,
    val quantity: Int? = null,
    val extendedAmount: Float? = null,
    val formattedAmount: String? = null
)
