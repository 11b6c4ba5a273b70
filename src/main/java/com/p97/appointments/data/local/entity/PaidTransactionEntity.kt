/*
 * Immutable value holding one paid transaction's amount, currency, identifiers and optional
 * payment and document details.
 */
package com.p97.appointments.data.local.entity

data class PaidTransactionEntity(
    val amount: Float,
    val currencyCode: String,
    val partnerTransactionId: String?,
    val id: String,
    val serviceId: Long,
    val paymentInfo: PaymentInfoEntity? = null,
    val documents: List<DocumentEntity>? = null
)
