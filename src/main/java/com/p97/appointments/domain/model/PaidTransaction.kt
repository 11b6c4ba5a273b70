/*
 * Paid transaction with amount, currency, ids, optional payment info and documents;
 * partnerTransactionId defaults to null.
 */
package com.p97.appointments.domain.model

data class PaidTransaction(
    val amount: Float,
    val currencyCode: String,
    val partnerTransactionId: String? = null,
    val id: String,
    val serviceId: Long,
    val paymentInfo: PaidTransactionPaymentInfo?,
    val documents: List<PaidTransactionDocument>?
)
