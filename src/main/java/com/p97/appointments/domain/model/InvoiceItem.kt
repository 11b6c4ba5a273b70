/*
 * One line of an invoice, tied to its parent only through the required invoiceId.
 */
package com.p97.appointments.domain.model

/**
 * amount defaults to 0f, while extendedAmount and the other optional values default to null.
 */
data class InvoiceItem(
    val invoiceLineItemId: Long? = null,
    val invoiceId: Long,
    val displayOrder: Int? = null,
    val itemCode: String? = null,
    val itemDescription: String? = null,
    val amount: Float = 0f,
    val quantity: Int? = null,
    val extendedAmount: Float? = null
)
